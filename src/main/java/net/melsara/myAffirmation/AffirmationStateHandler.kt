/*
 * Reacts to each UI state from the user affirmation view model by directly changing the activity's
 * adapter and binding. Success and Failure log different events and resubmit the filtered
 * view-model list. They keep the current edit mode, which they read from whether fieldEditAction
 * is visible. Idle and Processing switch the add, edit and close controls and the edit-action
 * field, then resubmit the adapter's current list with edit mode off or on.
 */
package net.melsara.myAffirmation

import android.view.View
import androidx.core.view.isVisible
import lib.page.core.util.EventLogger
import net.melsara.R

/**
 * Reacts to view model UI states by refreshing the list and switching the edit-mode controls.
 */
internal class AffirmationStateHandler(
    private val activity: UserAffirmationActivity
) : suspend (UserAffirmationViewModel.UiState) -> Unit {

    /**
     * States not matched below fall into the empty else branch and change nothing on screen.
     */
    override suspend fun invoke(state: UserAffirmationViewModel.UiState) {
        when (state) {
            is UserAffirmationViewModel.UiState.Success -> {
                EventLogger.sendEventLog("click_user_item_favorite")
                activity.adapter.submitList(
                    activity.getFilteredList(activity.viewModel.affirmationList.value),
                    activity.binding.fieldEditAction.isVisible
                )
            }

            is UserAffirmationViewModel.UiState.Failure -> {
                EventLogger.sendEventLog("click_user_item_dismiss")
                activity.adapter.submitList(
                    activity.getFilteredList(activity.viewModel.affirmationList.value),
                    activity.binding.fieldEditAction.isVisible
                )
            }

            is UserAffirmationViewModel.UiState.Idle -> {
                // Add is shown only for TYPE_MINE with a non-empty view-model list, so an empty
                // list hides it even in that mode.
                if (activity.itemType == UserAffirmationActivity.TYPE_MINE && activity.viewModel.affirmationList.value.isNotEmpty()) {
                    activity.binding.btnAdd.visibility = View.VISIBLE
                } else {
                    activity.binding.btnAdd.visibility = View.GONE
                }
                // In TYPE_HISTORY the edit button is left untouched; otherwise it follows the
                // adapter's displayed list rather than the view model's.
                if (activity.itemType != UserAffirmationActivity.TYPE_HISTORY) {
                    activity.binding.btnEdit.visibility =
                        if (activity.adapter.asyncListDiffer.currentList.isNotEmpty()) View.VISIBLE
                        else View.GONE
                }
                activity.binding.btnClose.setImageResource(R.drawable.touch_box)
                activity.binding.fieldEditAction.visibility = View.GONE
                // Resubmits the same list so rows redraw with edit mode false, while Processing
                // below does this with true.
                activity.adapter.submitList(activity.adapter.asyncListDiffer.currentList, false)
            }

            is UserAffirmationViewModel.UiState.Processing -> {
                activity.binding.btnAdd.visibility = View.GONE
                activity.binding.btnEdit.visibility = View.GONE
                activity.binding.btnClose.setImageResource(R.drawable.ic_delete_black)
                activity.binding.fieldEditAction.visibility = View.VISIBLE
                activity.adapter.submitList(activity.adapter.asyncListDiffer.currentList, true)
            }

            else -> {}
        }
    }
}
