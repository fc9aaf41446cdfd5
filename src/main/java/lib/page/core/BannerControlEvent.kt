package lib.page.core

/** Asks the banner manager of activity to take its banner down (DETACH) or load it again (ATTACH). */
class BannerControlEvent(val activity: BaseActivity2, val action: Action) {
    /**
     * Only these two requests exist; each applies to the event's own activity.
     */
    enum class Action { DETACH, ATTACH }
}
