/*
 * Dispatches one checkbox change to one of two dialogs held in a single field typed as
 * OnCreateContextMenuListener. Mode 0 expects a DialogCoverOnOff, and any other mode expects a
 * ThemeSettingDialog. If the held object does not match its mode, the cast throws
 * ClassCastException.
 */
package lib.page.core;

import android.view.View;
import android.widget.CompoundButton;

import net.melsara.setting.lockscreen.DialogCoverOnOff;

public final class ToggleCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final int mode;
    public final View.OnCreateContextMenuListener target;

    public ToggleCheckListener(View.OnCreateContextMenuListener target, int mode) {
        this.mode = mode;

        this.target = target;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        int mode = this.mode;
        View.OnCreateContextMenuListener target = this.target;
        // Mode 0 passes the button and its new state to DialogCoverOnOff.onCoverToggled.
        switch (mode) {
            case 0:
                DialogCoverOnOff.onCoverToggled((DialogCoverOnOff)target, compoundButton, checked);
                return;
            default: {
                    ThemeSettingDialog dialog = (ThemeSettingDialog)target;
                    int defaultMode = ThemeSettingDialog.DEFAULT_MODE;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(dialog, "this$0");
                    // Only checking acts: it stores 1 under "UI_DARK_MODE" and unchecks
                    // radioSystem and radioDark. Unchecking changes nothing.
                    if (checked) {
                        PrefsStore.putInt("UI_DARK_MODE", 1);
                        dialog.getBinding().radioSystem.setChecked(false);
                        dialog.getBinding().radioDark.setChecked(false);
                    }
                    return;
                }
        }
    }
}
