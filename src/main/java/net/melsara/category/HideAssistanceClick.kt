/*
 * Click handler that hides the assistance panel by setting it to GONE.
 */
package net.melsara.category

import android.view.View

class HideAssistanceClick(private val activity: CategoryActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        activity.binding.fieldAssistance.visibility = View.GONE
    }
}
