/*
 * Makes a group of RadioButtons act as a single choice and colours an outline to match. Checking a
 * button unchecks every other button in the owner's radioButtons, stores value as selectedIndex
 * and draws a 2-pixel highlight stroke. Unchecking redraws the stroke in light grey.
 */
package lib.page.core;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.widget.CompoundButton;
import android.widget.RadioButton;

public final class RadioCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final RadioSelectView owner;
    public final RadioButton radio;
    public final int value;
    public final GradientDrawable drawable;

    public RadioCheckListener(RadioSelectView selectView, RadioButton radioButton, int i, GradientDrawable outlineGradient) {
        this.owner = selectView;
        this.radio = radioButton;
        this.value = i;
        this.drawable = outlineGradient;
    }

    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        RadioSelectView selectView = owner;
        RadioButton radioButton = radio;
        GradientDrawable gradientDrawable = drawable;
        if (z) {
            for (RadioButton radioButton2 : selectView.radioButtons) {
                if (radioButton2 != radioButton) {
                    // setChecked(false) fires the listener of each button whose state changes.
                    radioButton2.setChecked(false);
                }
            }
            int i = value;
            selectView.selectedIndex = i;
            gradientDrawable.setStroke(2, Color.parseColor("#5054f8"));
            return;
        }
        // selectedIndex is kept when a button is unchecked; it changes only when another button is
        // checked.
        gradientDrawable.setStroke(2, Color.parseColor("#e1e1e1"));
    }
}
