/*
 * Lets suspend callers reload the popup's data through refreshData.
 */
package net.melsara.dialog

internal suspend fun refreshOnUpdate(popup:DialogContentPopup) {
    popup.refreshData()
}
