/*
 * Wraps an item-click callback as a function object that forwards to the activity.
 */
package net.melsara.myAffirmation

import net.melsara.data.AffirmationItem

class ClickItemRef(val activity: UserAffirmationActivity) : (AffirmationItem)->Unit{
    override fun invoke(item: AffirmationItem) {
        activity.clickItem(item)
    }
}
