/*
 * Adapts a favorite-or-dismiss callback into a call on the activity's handler, passing both
 * arguments through unchanged.
 */
package net.melsara.myAffirmation

import net.melsara.data.AffirmationItem

class ClickFavoriteOrDismissRef(val activity: UserAffirmationActivity) : (AffirmationItem, Boolean)->Unit{
    override fun invoke(item: AffirmationItem, isFavorite: Boolean) {
        activity.clickFavoriteOrDismiss(item, isFavorite)
    }
}
