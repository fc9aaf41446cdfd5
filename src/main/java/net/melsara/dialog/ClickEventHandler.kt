/*
 * Turns a UiState from the user-affirmation view model into popup actions. Success and Failure
 * each log a click event, and they move the popup's current item only when the view type is
 * favorite or dismiss. Removed always moves it, and any other state is ignored.
 */
package net.melsara.dialog

import lib.page.core.util.EventLogger
import net.melsara.myAffirmation.UserAffirmationActivity
import net.melsara.myAffirmation.UserAffirmationViewModel

internal suspend fun clickEventHandler(popup:DialogContentPopup,event: UserAffirmationViewModel.UiState) {
    when (event) {
        is UserAffirmationViewModel.UiState.Success -> {
            EventLogger.sendEventLog(
                "click_user_item_favorite_popup"
            )
            // Outside the favorite view a Success is only logged.
            when(popup.viewModel.viewType){
                UserAffirmationActivity.TYPE_FAVORITE -> {
                    popup.moveCurrenItem()
                }
                else -> Unit
            }
        }
        is UserAffirmationViewModel.UiState.Failure -> {
            EventLogger.sendEventLog(
                "click_user_item_dismiss_popup"
            )
            when(popup.viewModel.viewType){
                UserAffirmationActivity.TYPE_DISMISS -> {
                    popup.moveCurrenItem()
                }
                else -> Unit
            }
        }
        is UserAffirmationViewModel.UiState.Removed ->{
            // Removed moves the item with no logging, whatever the view type.
            popup.moveCurrenItem()
        }
        else -> Unit
    }
}
