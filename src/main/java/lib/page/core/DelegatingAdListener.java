/*
 * Implements the listener interfaces by forwarding each call to one delegate given at
 * construction. Every method except c() passes its arguments straight through. c() first asks the
 * delegate's d() and skips the delegate's c() when it returns true.
 */
package lib.page.core;

import android.view.View;

/**
 * The delegate is stored as a wb and also used as an sb in c(), so the same object must satisfy
 * both types.
 */
public final class DelegatingAdListener extends com.tappx.a.mb implements com.tappx.a.nb {
    public final com.tappx.a.wb delegate;

    public DelegatingAdListener(com.tappx.a.ub delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void a(View view, com.tappx.a.lb lb) {
        this.delegate.a(view, lb);
    }

    @Override
    public final void c() {
        com.tappx.a.sb controller = this.delegate;
        // The check keeps the delegate's c() from running again once d() reports true.
        if (controller.d()) {
            return;
        }
        controller.c();
    }

    @Override
    public final void a(com.tappx.a.xb listener) {
        this.delegate.a(listener);
    }

    @Override
    public final void a(float volume) {
        this.delegate.a(volume);
    }

    @Override
    public final void a() {
        this.delegate.a();
    }

    @Override
    public final void b() {
        this.delegate.b();
    }
}
