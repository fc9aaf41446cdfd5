package lib.page.core

/** Told whether a remote config fetch succeeded. */
fun interface RemoteConfigCallback {
    /**
     * A fun interface, so Kotlin callers can pass a lambda.
     */
    fun onFetched(success: Boolean)
}
