/*
 * View.OnKeyListener that routes each key event, with its view and key code, to one of two static
 * handlers chosen by kind: kind 0 goes to d9$g.a, and any other kind goes to y5.a. The handler's
 * boolean becomes onKey's result.
 */
package lib.page.core;

import android.view.KeyEvent;
import android.view.View;

import com.inmobi.media.d9$g;

public final class KeyListenerAdapter implements View.OnKeyListener {
    // Selects which captured key handler is called.
    public final int kind;
    public final Object target;

    public KeyListenerAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.view.View.OnKeyListener
    public final boolean onKey(View view, int i, KeyEvent keyEvent) {
        switch (this.kind) {
            case 0:
                return d9$g.a((d9$g) this.target, view, i, keyEvent);
            default:
                return com.inmobi.media.y5.a((com.inmobi.media.y5) this.target, view, i, keyEvent);
        }
    }
}
