/*
 * Dialog callback that runs after the alarm interval changes. It reads the summary from the
 * activity's view model again and shows it under the off-for-alarm item, or hides that summary
 * view when the text is empty.
 */
package net.melsara.setting

import android.text.TextUtils
import android.view.View
import lib.page.core.AlarmTimeDialog
import net.melsara.databinding.ActivitySettingBinding

class AlarmIntervalCallback(private val activity: SettingActivity) : AlarmTimeDialog.Callback {
    override fun onAlarmIntervalChanged() {
        val summaryOffForAlarmInterval = activity.viewModel.summaryOffForAlarmInterval
        // The summary getter returns "" while the alarm interval is disabled, so that case goes to
        // the else branch. GONE also frees the row's space.
        if (!TextUtils.isEmpty(summaryOffForAlarmInterval)) {
            val binding: ActivitySettingBinding = activity.binding
            binding.itemOffForAlarm.textItemSettingSummary.visibility = View.VISIBLE
            val binding1: ActivitySettingBinding = activity.binding
            binding1.itemOffForAlarm.textItemSettingSummary.text = summaryOffForAlarmInterval
        } else {
            val binding: ActivitySettingBinding = activity.binding
            binding.itemOffForAlarm.textItemSettingSummary.visibility = View.GONE
        }
    }
}
