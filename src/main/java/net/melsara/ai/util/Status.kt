/*
 * Four states carried by ResponseFormat, each set by one companion factory.
 */
package net.melsara.ai.util

enum class Status {
    SUCCESS,
    ERROR,
    LOADING,
    END
}
