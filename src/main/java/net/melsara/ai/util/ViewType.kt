/*
 * Enumerates two view kinds, with no data attached to either.
 */
package net.melsara.ai.util

enum class ViewType {
    FollowUpQuestion,
    RequestCounsel
}
