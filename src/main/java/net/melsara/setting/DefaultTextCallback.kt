/*
 * Unlock-word dialog callback that saves the chosen word to AppPreferences and shows the second
 * string as the item's summary.
 */
package net.melsara.setting

import lib.page.core.AppPreferences
import lib.page.core.UnlockWordDialog

class DefaultTextCallback(private val activity: SettingActivity) : UnlockWordDialog.Callback {
    override fun onOkButtonStringChanged(okButtonString: String, defaultOkButtonString: String) {
        // Only the "edit" key stores the second argument with the word; any other key stores "" in
        // its place.
        if (okButtonString.contentEquals("edit")) {
            AppPreferences.setUnlockWord(okButtonString, defaultOkButtonString)
        } else {
            AppPreferences.setUnlockWord(okButtonString, "")
        }
        // Set in both branches, so the summary always shows defaultOkButtonString.
        activity.binding.itemOkButtonString.textItemSettingSummary.text = defaultOkButtonString
    }
}
