/*
 * Adapts a success event to a boolean callback, reporting true on every success; the payload is
 * cast to Void and otherwise unused.
 */
package com.tappx.ads;

public final class BoolSuccessListener implements SuccessListener {
    public final ResultCallbacks.BoolCallback callback;

    public BoolSuccessListener(CallbackAdapters.SuccessCallback boolCallback) {
        this.callback = boolCallback;
    }

    @Override
    public final void onSuccess(Object obj) {
        Void v = (Void) obj;
        this.callback.onResult(true);
    }
}
