package lib.page.core.util

/** How much of the photo library the app may read: none, the photos the user picked, or all. */
enum class MediaAccessScope {
    /**
     * Declared from least to most access.
     */
    Denied,
    Partial,
    Full,
}
