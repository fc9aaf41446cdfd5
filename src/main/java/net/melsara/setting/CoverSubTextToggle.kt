/*
 * Passes the boolean straight to the activity's setCoverSubText.
 */
package net.melsara.setting

class CoverSubTextToggle(private val activity: SettingActivity) : (Boolean) -> Unit {
    override fun invoke(enable: Boolean) {
        activity.setCoverSubText(enable)
    }
}
