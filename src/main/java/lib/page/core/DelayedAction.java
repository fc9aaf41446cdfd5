/*
 * Runs one of four fixed actions, each taking the stored target and boolean flag, by switching on
 * kind when the Runnable executes.
 */
package lib.page.core;

import android.view.View;

import com.google.android.material.internal.ViewUtils;

public final class DelayedAction implements Runnable {
    public final int kind;
    public final Object target;
    public final boolean flag;

    public DelayedAction(int kind, Object target, boolean flag) {
        this.kind = kind;
        this.target = target;
        this.flag = flag;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        boolean flag = this.flag;
        Object target = this.target;
        // Each branch casts target to the type its helper expects, so kind and target type must be
        // chosen together.
        switch (kind) {
        case 0:
            com.applovin.impl.u1.a.i((com.applovin.impl.u1.a) target, flag);
            return;
        case 1:
            com.applovin.impl.vg.o((com.applovin.impl.vg) target, flag);
            return;
        case 2:
            ViewUtils.a((View) target, flag);
            return;
        // Any kind other than 0, 1 and 2 lands here and requires target to be a String.
        default:
            com.inmobi.media.y1.c((String) target, flag);
            return;
        }
    }
}
