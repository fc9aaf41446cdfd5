/*
 * Click handler that dismisses the owner's dialog, allowing state loss.
 */
package lib.page.core

import android.view.View

internal class DismissDialogAction(private val owner: DialogHost) : Function1<View, Unit> {
    override fun invoke(it: View) {
        owner.dialog().dismissAllowingStateLoss()
    }
}
