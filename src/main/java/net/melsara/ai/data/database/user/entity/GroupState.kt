/*
 * Four named group states, ending with None.
 */
package net.melsara.ai.data.database.user.entity

enum class GroupState {
    OnlyInGroup,
    OnlyEnabledInGroup,
    LastEnabled,
    None,
}
