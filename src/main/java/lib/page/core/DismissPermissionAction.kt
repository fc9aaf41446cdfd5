/*
 * Clears the activity's bottom-sheet overlay reference, then asks the activity to show the
 * over-screen permission step.
 */
package lib.page.core

import lib.page.core.util.CLog

class DismissPermissionAction(private val activity: BaseActivity2): () -> Unit {
    override fun invoke() {
        CLog.e("Dismissing Permission")
        activity.overlayBottomSheetDialog = null
        activity.showOverScreenPermission()
    }

}
