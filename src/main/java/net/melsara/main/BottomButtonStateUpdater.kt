package net.melsara.main

import kotlinx.coroutines.flow.FlowCollector
import lib.page.core.UserContent

/**
 * 값이 있으면 dismiss/favorite selected 갱신, 없으면 둘 다 false.
 */
class BottomButtonStateUpdater(
    private val activity: MainActivity,
) : FlowCollector<UserContent?> {
    override suspend fun emit(value: UserContent?) {
        if (value != null) {
            // The dismiss flag is stored as isRead (column isVisible): selected unless it is true.
            activity.binding.btnDismiss.isSelected = value.isRead != true
            // Only an explicit true selects favorite; null leaves it unselected.
            activity.binding.btnFavorite.isSelected = value.favorite == true
        } else {
            // With no value both buttons are cleared.
            activity.binding.btnDismiss.isSelected = false
            activity.binding.btnFavorite.isSelected = false
        }
    }
}
