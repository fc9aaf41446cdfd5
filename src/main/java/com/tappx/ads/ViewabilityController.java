/*
 * Runs a small viewability state machine for a web-view ad and reports each step to a
 * ViewabilityListener. State starts at 1; onStart and onAttachedToWindow try state 2 (started),
 * visibility changes try 4 (visible), and a page load tries 3 (loaded). transition notifies the
 * listener and moves only when its guard holds.
 */
package com.tappx.ads;

import android.view.View;

public final class ViewabilityController extends ViewabilityBase implements AdWebView.WebviewEventsListener, ViewabilitySession {

    public AdWebView webView;
    public final ViewabilityListener listener;
    public boolean resumed;
    public boolean visible;
    public final boolean resumeAllowed;
    public final boolean trackVisibility;
    public int state;

    public ViewabilityController(AdWebView webView, AdViewabilityListener listener) {
        super();
        this.trackVisibility = true;
        this.resumeAllowed = true;
        this.state = 1;
        this.resumed = false;
        this.visible = false;

        this.webView = webView;
        // destroy removes this listener again.
        this.webView.setWebviewEventsListener(this);
        this.listener = listener;
    }

    @Override
    public final void onVisibilityChanged(View changedView, int visibility) {
        this.visible = visibility == View.VISIBLE;
        if (this.trackVisibility) {
            this.transition(4);
        }
    }

    @Override
    public final void onAttachedToWindow() {
        if (this.resumed) {
            // Only after onStart has set resumed.
            this.transition(2);
        }
    }

    @Override
    public final void onPageLoaded() {
        this.transition(3);
    }

    @Override
    public final void destroy() {
        if (this.webView != null) {
            this.webView.setWebviewEventsListener(null);
        }

        this.webView = null;
    }

    @Override
    public final void onStart() {
        this.resumed = true;
        // Trying 4 right after 2 makes an already visible view report visible at once.
        this.transition(2);
        if (this.trackVisibility) {
            this.transition(4);
        }
    }

    @Override
    public final void onViewEvent(View view, ViewEvent event) {
        this.listener.onViewEvent(view, event);
    }

    @Override
    public final boolean canResume() {
        return this.resumeAllowed;
    }

    /**
     * Moves to the given state, notifying the listener, unless the current
     * state does not allow the move.
     */
    public final void transition(int newState) {
        ViewabilityListener listener = this.listener;

        switch (newState) {
            case 2:
                // Started is reached only from state 1 and only after onStart.
                if (1 != this.state || !this.resumed)
                    return;
                listener.onStarted();
                break;
            case 4:
                // Visible needs state 2 and a visible view, e.g. 1 → onStart → 2 → VISIBLE → 4.
                if (2 != this.state || !this.visible)
                    return;
                listener.onVisible();
                break;
            case 3:
                // Loaded is refused before start and when already loaded, so it follows only state
                // 2 or 4.
                if (1 == this.state || 3 == this.state)
                    return;
                listener.onLoaded();
                break;
        }

        // A value outside 2, 3 and 4 is stored without notifying the listener.
        this.state = newState;
    }
}
