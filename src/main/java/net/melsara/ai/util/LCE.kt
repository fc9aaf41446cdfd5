/*
 * Sealed load state in which each subclass overrides only its own property, so isLoading, content
 * and error can be read on any state; foldAsLce maps a Result to Content or Error.
 */
package net.melsara.ai.util

sealed class LCE<out T> {
    open val isLoading: Boolean = false
    open val content: T? = null
    open val error: Throwable? = null

    object Loading : LCE<Nothing>() {
        override val isLoading = true
    }

    data class Content<T>(override val content: T) : LCE<T>() {
    }

    data class Error(override val error: Throwable) : LCE<Nothing>() {
    }
}

fun <T> Result<T>.foldAsLce(): LCE<T> =
    fold(onSuccess = { LCE.Content(it) }, onFailure = { LCE.Error(it) })
