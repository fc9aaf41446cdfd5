/*
 * Reacts to the alarm switch in the owning AlarmTimeDialog: every toggle logs an on or off event,
 * and turning the switch on before the dialog reports a complete time shows an error toast and
 * turns the switch back off.
 */
package lib.page.core;

import android.widget.CompoundButton;
import android.widget.Toast;

import lib.page.core.util.EventLogger;

public final class AlarmSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final AlarmTimeDialog this$0;

    public AlarmSwitchListener(AlarmTimeDialog alarmTimeDialog) {
        this.this$0 = alarmTimeDialog;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        EventLogger.sendEventLog(z ? "click_setting_off_alarm_on" : "click_setting_off_alarm_off");
        // Only the on-transition is checked; setChecked(false) below fires this listener again
        // with z false, which just logs the off event.
        if (z && !this.this$0.isComplete()) {
            Toast.makeText(BaseApplication2.getAppContext(), (int) net.melsara.R.string.error_invaild_time, 1).show();
            CompoundButton compoundButton2 = this.this$0.alarmCheck;
            if (compoundButton2 != null) {
                compoundButton2.setChecked(false);
            } else {
                kotlin.jvm.internal.Intrinsics.throwUninitializedProperty("check_alarm");
                throw null;
            }
        }
    }
}
