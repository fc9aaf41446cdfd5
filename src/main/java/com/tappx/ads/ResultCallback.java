/*
 * Adapts a ResponseListener so that any response, whatever its content, reports
 * onLoadFinished(false).
 */
package com.tappx.ads;

public final class ResultCallback implements ResponseListener {

    public final LoadCoordinator.Listener callback;

    public ResultCallback(LoadSession.FinishListener listener) {
        callback = listener;
    }

    @Override
    public final void onResponse(Object obj) {
        callback.onLoadFinished(false);
    }
}
