/*
 * Dialog callback that stores the picked off-app timeout key through the view model. After that it
 * sets the off-app item's summary to the activity's shown time.
 */
package net.melsara.setting

import lib.page.core.OffAppTimeDialog
import net.melsara.databinding.ActivitySettingBinding

class OffAppTimeoutCallback(private val activity: SettingActivity) : OffAppTimeDialog.Callback {
    override fun onOffAppTimeoutSelected(key: String) {
        activity.viewModel.setOffAppTimeout(key)
        val binding: ActivitySettingBinding = activity.binding
        binding.itemOffApp.textItemSettingSummary.text = activity.getShownOffAppTime()
    }
}
