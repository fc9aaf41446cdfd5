/*
 * Inflates the dialog_setting layout through its view binding into the BaseCoreDialog and wires no
 * listeners.
 */
package lib.page.core

import android.content.Context
import android.os.Bundle
import lib.page.core.util.BaseCoreDialog
import net.melsara.databinding.DialogSettingBinding

/** A dialog showing the dialog_setting layout. */
class SettingDialog(context: Context) : BaseCoreDialog(context) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only the binding's root view is used; the binding itself is not kept.
        setContentView(DialogSettingBinding.inflate(layoutInflater).root)
    }
}
