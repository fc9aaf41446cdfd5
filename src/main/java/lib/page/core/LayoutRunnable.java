/*
 * Runnable that captures a c5 owner, a container, a view, a tree observer and a global-layout
 * listener, then passes all five unchanged to the static c5.b when run.
 */
package lib.page.core;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

public final class LayoutRunnable implements Runnable {
    public final com.applovin.impl.c5 owner;
    public final FrameLayout container;
    public final View view;
    public final ViewTreeObserver treeObserver;
    public final ViewTreeObserver.OnGlobalLayoutListener listener;

    /**
     * The listener arrives as a GlobalLayoutListener but is stored in a field typed
     * ViewTreeObserver.OnGlobalLayoutListener, so that type must implement the interface.
     */
    public LayoutRunnable(com.applovin.impl.c5 owner, FrameLayout container, View view, ViewTreeObserver treeObserver, GlobalLayoutListener listener) {
        this.owner = owner;
        this.container = container;
        this.view = view;
        this.treeObserver = treeObserver;
        this.listener = listener;
    }

    @Override
    public final void run() {
        com.applovin.impl.c5.b(owner, this.container, this.view, this.treeObserver, this.listener);
    }
}
