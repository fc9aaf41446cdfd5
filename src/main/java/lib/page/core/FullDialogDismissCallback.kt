/*
 * Reports every AdFullDialog outcome to the optional AdListener as onDismiss, so callers get one
 * completion signal.
 */
package lib.page.core

import lib.page.core.ad.dialog.AdFullDialog
import lib.page.core.ad.interstitial.AdDialog

class FullDialogDismissCallback(
    private val listener: AdDialog.AdListener?
) : AdFullDialog.DialogListener {
    override fun onNotLoaded() {
        listener?.onDismiss()
    }

    override fun onDismiss() {
        // Only an actual dismiss calls LocaleConfig's save, with an empty key and false, before
        // notifying.
        with(LocaleConfig.Companion) { save("", false) }
        listener?.onDismiss()
    }

    override fun onFail() {

        listener?.onDismiss()
    }
}
