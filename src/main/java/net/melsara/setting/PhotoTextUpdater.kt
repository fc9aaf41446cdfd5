/*
 * Passes both flags, in order, to the activity's setPhotoText.
 */
package net.melsara.setting

class PhotoTextUpdater(private val activity: SettingActivity) : (Boolean, Boolean) -> Unit {
    override fun invoke(visible: Boolean, enable: Boolean) {
        activity.setPhotoText(visible, enable)
    }
}
