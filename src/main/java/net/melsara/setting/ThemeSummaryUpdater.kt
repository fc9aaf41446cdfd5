/*
 * Passes a non-null theme code to the activity's summary setter; null is ignored and leaves the
 * current text as it is.
 */
package net.melsara.setting

class ThemeSummaryUpdater(private val activity: SettingActivity) : (Int?) -> Unit {
    override fun invoke(themeCode: Int?) {
        if (themeCode != null) {
            activity.setThemeSummaryText(themeCode)
        }
    }
}
