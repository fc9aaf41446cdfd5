package lib.page.core

import net.melsara.room.model.Category

/** A category in the category screen's list: whether it is chosen, dimmed, and can be clicked. */
data class CategoryItem(
    val category: Category,
    val isSelect: Boolean,
    val isAlpa: Boolean = false,
    val bSub: Boolean = false,
    val isClickEnable: Boolean = true
) {
    /**
     * Only an alias, so copy(isSelect = ...) changes both.
     */
    val isSelected: Boolean get() = isSelect
}
