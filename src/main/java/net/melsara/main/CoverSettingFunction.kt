/*
 * Wraps a fragment as a Boolean callback that calls setCoverSetting.
 */
package net.melsara.main

class CoverSettingFunction(private val fragment: CoverContentFragment) : (Boolean) -> Unit {
    override fun invoke(isActive: Boolean) {
        fragment.setCoverSetting(isActive)
    }
}
