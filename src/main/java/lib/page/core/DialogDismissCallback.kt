/*
 * Adapts a no-argument callback to AdDialog.AdListener, running it on dismiss and on failure
 * alike.
 */
package lib.page.core

import lib.page.core.ad.interstitial.AdDialog

class DialogDismissCallback(private val callback: () -> Unit) : AdDialog.AdListener {
    override fun onDismiss() {
        callback()
    }

    override fun onFail() {
        callback()
    }
}
