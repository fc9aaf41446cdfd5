/*
 * Keeps items whose change kinds include DATA_CHANGE. If an item has no change kinds, only
 * view-state ordinals 1 and 3 pass.
 */
package lib.page.core

class DataChangeFilter(private val stateHolder: StateHolder<ViewState>) :
    Function1<DivItem, Boolean> {
    override fun invoke(item: DivItem): Boolean =
        item.data.value().changeKinds()?.contains(ChangeKind.DATA_CHANGE) ?: when (stateHolder.currentValue()?.ordinal) {
            1, 3 -> true
            else -> false
        }
}
