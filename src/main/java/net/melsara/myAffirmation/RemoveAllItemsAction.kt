/*
 * Clears all items by delegating to the activity's view model.
 */
package net.melsara.myAffirmation

class RemoveAllItemsAction(val activity: UserAffirmationActivity) : ()->Unit{
    override fun invoke() {
        activity.viewModel.removeAllItem()
    }
}
