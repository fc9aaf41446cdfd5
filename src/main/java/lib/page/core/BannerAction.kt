package lib.page.core

/**
 * Two commands for a banner: pause it or start it.
 */
enum class BannerAction {
    BANNER_PAUSE, BANNER_START
}
