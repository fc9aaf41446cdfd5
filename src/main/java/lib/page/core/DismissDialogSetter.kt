/*
 * Click callback that dismisses the holder's current dialog, allowing state loss.
 */
package lib.page.core

import android.view.View

class DismissDialogSetter(private val dialogHolder: DialogHolder) : Function1<View, Unit>{
    override fun invoke(action: View) {
        dialogHolder.dialog.dismissAllowingStateLoss()
    }
}
