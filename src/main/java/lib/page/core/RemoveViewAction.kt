/*
 * Removes a view from the owner's list and, if a result exists, passes it to handleView with the
 * target's pair; always returns true.
 */
package lib.page.core

import android.view.View

class RemoveViewAction(private val owner: AdViewContainer, private val target: AdParams) : Function2<View, AdResult?, Boolean> {
    override fun invoke(currentView: View, result: AdResult?): Boolean {
        owner.views.remove(currentView)
        result?.let {
            owner.handleView(target.first, target.second, null, it)
        }

        return true
    }
}
