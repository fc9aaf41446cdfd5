/*
 * One click-listener class serves several targets: actionType, set at construction, picks which
 * static handler gets the stored target, the argument and the clicked view. Target and argument
 * are cast separately in each case, so a mismatched pair throws ClassCastException on click.
 */
package lib.page.core;

import android.view.View;

import com.mobwith.adapters.JsonAdapter;
import com.mobwith.sdk.InterstitialDialog;

public final class DispatchingClickListener2 implements View.OnClickListener {
    public final Object argument;

    public final int actionType;
    public final Object target;

    public DispatchingClickListener2(int actionType, Object target, Object argument) {
        this.actionType = actionType;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onClick(View view) {
        int action = actionType;
        Object argument = this.argument;
        Object target = this.target;

        switch (action) {
            case 0:
                com.inmobi.media.s6.a((com.inmobi.media.s6) target, (com.inmobi.media.g6) argument, view);
                break;
            case 1:
                JsonAdapter.b((JsonAdapter) target, (String) argument, view);
                break;
            // Any actionType other than 0 or 1 lands here, so target must be an InterstitialDialog
            // and argument a String.
            default:
                InterstitialDialog.a((InterstitialDialog) target, (String) argument, view);
                break;
        }
    }
}
