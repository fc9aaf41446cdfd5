/*
 * Function object that passes a temporary-remove request for an item on to the activity.
 */
package net.melsara.myAffirmation

import net.melsara.data.AffirmationItem

class ClickTempRemoveRef(val activity: UserAffirmationActivity) : (AffirmationItem)->Unit{
    override fun invoke(item: AffirmationItem) {
        activity.clickTempRemove(item)
    }
}
