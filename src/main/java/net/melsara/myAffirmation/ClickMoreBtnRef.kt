/*
 * Function object that forwards a more-button tap for an item to the activity.
 */
package net.melsara.myAffirmation

import net.melsara.data.AffirmationItem

class ClickMoreBtnRef(val activity: UserAffirmationActivity) : (AffirmationItem)->Unit{
    override fun invoke(item: AffirmationItem) {
        activity.clickMoreBtn(item)
    }
}
