package lib.page.core

/**
 * Posted on EventBus about the app-open ad: state -1 idle, 0 failed, 1 loaded, 2 shown,
 * 3 dismissed, 4 not ready (see BaseIntroActivity.onAppOpenEvent).
 */
class AppOpenEvent(val adName: String, val state: Int)
