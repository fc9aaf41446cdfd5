/*
 * Touch listener that forwards each event to one of two static handlers, chosen by a type code
 * fixed at construction (0 or any other value). It returns that handler's result as the consumed
 * flag.
 */
package lib.page.core;

import android.view.MotionEvent;
import android.view.View;

import com.inmobi.media.d9$g;

public final class TouchListener implements View.OnTouchListener {
    public final int type;

    public TouchListener(int type) {
        this.type = type;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.type) {
            case 0:
                return d9$g.a(view, motionEvent);
            default:
                return com.inmobi.media.y5.a(view, motionEvent);
        }
    }
}
