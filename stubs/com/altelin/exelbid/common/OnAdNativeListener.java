// Stand-in for the Exelbid SDK public API (com.altelin.exelbid, not served): a native ad's events.
package com.altelin.exelbid.common;

public interface OnAdNativeListener {
    void onFailed(ExelBidError error, int statusCode);

    void onShow();

    void onClick();

    void onLoaded();
}
