package lib.page.core

/** Direction of a swipe on the magnified page: BOTTOM goes back one page, TOP goes forward. */
enum class SwipeDirection { TOP, BOTTOM }
