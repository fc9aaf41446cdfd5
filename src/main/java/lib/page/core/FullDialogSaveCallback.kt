/*
 * Reports every AdFullDialog outcome to the optional listener's onDismiss; only a real dismiss
 * first calls LocaleConfig's save.
 */
package lib.page.core

import lib.page.core.ad.dialog.AdFullDialog
import lib.page.core.ad.interstitial.AdDialog

class FullDialogSaveCallback(
    private val listener: AdDialog.AdListener?,
    private val key: String,
    private val shouldSave: Boolean
) : AdFullDialog.DialogListener {
    override fun onNotLoaded() {
        listener?.onDismiss()
    }

    override fun onDismiss() {
        // Passes key only when shouldSave is true, otherwise an empty string; the second argument
        // is always false.
        with(LocaleConfig.Companion) { save(if (shouldSave) key else "", false) }
        listener?.onDismiss()
    }

    override fun onFail() {

        listener?.onDismiss()
    }
}
