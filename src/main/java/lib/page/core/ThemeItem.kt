package lib.page.core

/** A background theme in the theme list, and whether it is selected. */
class ThemeItem(@JvmField var selected: Boolean, @JvmField val background: Background) {
    /**
     * Reads selected, which callers can flip in place; theme gives background.
     */
    val isSelected: Boolean get() = selected
    val theme: Background get() = background
}
