// Stand-in for the Exelbid SDK public API (com.altelin.exelbid, not served).
package com.altelin.exelbid.common;

import com.altelin.exelbid.lib.ads.mediation.MediationOrderResult;

public interface OnMediationOrderResultListener {
    void onMediationOrderResult(MediationOrderResult result);

    void onMediationFail(int code, String message);
}
