/*
 * Click listener that forwards to one of two static handlers chosen by kind, passing the stored
 * target and argument together with the clicked view.
 */
package lib.page.core;

import android.view.View;
import android.widget.CheckBox;

public final class ViewClickRunnable implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object argument;

    public ViewClickRunnable(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Object argument = this.argument;
        Object target = this.target;
        // Kind 0 expects a k81 target and a CheckBox argument. Any other value takes the default
        // branch and casts to vw0 and xw.g, throwing ClassCastException if the objects do not
        // match.
        switch (kind) {
            case 0:
                com.yandex.mobile.ads.impl.k81.b((com.yandex.mobile.ads.impl.k81) target, (CheckBox) argument, view);
                return;
            default:
                com.yandex.mobile.ads.impl.vw0.d((com.yandex.mobile.ads.impl.vw0) target,
                        (com.yandex.mobile.ads.impl.xw.g) argument, view);
                return;
        }
    }
}
