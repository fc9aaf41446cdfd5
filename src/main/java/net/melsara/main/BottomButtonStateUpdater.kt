package net.melsara.main

import lib.page.core.UserContent

/**
 * 값이 있으면 dismiss/favorite selected 갱신, 없으면 둘 다 false.
 */
class BottomButtonStateUpdater(
    private val activity: MainActivity,
) : suspend (UserContent?) -> Unit {
    override suspend fun invoke(value: UserContent?) {
        if (value != null) {
            // Selected means not dismissed, so a null dismiss flag counts as selected.
            activity.binding.btnDismiss.isSelected = value.dismiss != true
            // Only an explicit true selects favorite; null leaves it unselected.
            activity.binding.btnFavorite.isSelected = value.favorite == true
        } else {
            // With no value both buttons are cleared.
            activity.binding.btnDismiss.isSelected = false
            activity.binding.btnFavorite.isSelected = false
        }
    }
}
