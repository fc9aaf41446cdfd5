/*
 * Click handler that opens a new SettingDialog using the clicked view's context.
 */
package net.melsara.setting

import android.view.View
import lib.page.core.SettingDialog

object ShowDialogClickListener: (View) -> Unit {
    override fun invoke(v: View) {
        SettingDialog(v.context).show()
    }
}
