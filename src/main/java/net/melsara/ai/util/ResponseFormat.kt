/*
 * Wraps an optional payload with a Status and an optional message. Each companion factory fixes
 * the status, error() is the only one that sets a message, and data may be null in every case.
 */
package net.melsara.ai.util

data class ResponseFormat<out T>(val status: Status, val data: T?, val message: String?) {

    companion object {

        fun <T> success(data: T?): ResponseFormat<T> {
            return ResponseFormat(Status.SUCCESS, data, null)
        }

        fun <T> error(message: String, data: T? = null): ResponseFormat<T> {
            return ResponseFormat(Status.ERROR, data, message)
        }

        fun <T> loading(data: T? = null): ResponseFormat<T> {
            return ResponseFormat(Status.LOADING, data, null)
        }

        fun <T> end(data: T?): ResponseFormat<T> {
            return ResponseFormat(Status.END, data, null)
        }
    }
}
