// Stand-in for the Exelbid SDK public API (com.altelin.exelbid, not served): a native ad; every load answers "no fill" through the listener's onFailed, on the main thread.
package com.altelin.exelbid;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.altelin.exelbid.common.ExelBidError;
import com.altelin.exelbid.common.NativeViewBinder;
import com.altelin.exelbid.common.OnAdNativeListener;

public class MPartnersNative {
    private OnAdNativeListener listener;

    public MPartnersNative(Context context, String adUnitId, OnAdNativeListener listener) {
        this.listener = listener;
    }

    public void setNativeViewBinder(NativeViewBinder binder) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd() {
        OnAdNativeListener l = listener;
        if (l != null) new Handler(Looper.getMainLooper()).post(() -> l.onFailed(ExelBidError.NO_FILL, ExelBid.NO_FILL));
    }

    public void onPause() {
    }

    public void onDestroy() {
        listener = null;
    }
}
