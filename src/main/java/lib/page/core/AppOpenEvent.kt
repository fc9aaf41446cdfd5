package lib.page.core

/**
 * State of the app-open ad, posted on the EventBus: -1 idle, 0 failed, 1 loaded, 2 shown,
 * 3 dismissed, 4 not ready.
 */
data class AppOpenEvent(val type: String?, val state: Int)
