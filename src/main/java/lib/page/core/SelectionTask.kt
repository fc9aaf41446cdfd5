/*
 * A deferred call that passes the item's resolver and options to the scope's action handler under
 * the "selection" tag.
 */
package lib.page.core

class SelectionTask(
    @JvmField val scope: SelectContext,
    @JvmField val item: DivItem,
    @JvmField val options: List<SelectOption>,
) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        scope.actionHandler.handleActions(scope.target, item.resolver, options, "selection")
    }
}
