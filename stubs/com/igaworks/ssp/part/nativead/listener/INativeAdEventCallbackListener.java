// Stand-in for the IGAWorks AdPopcorn SSP SDK (com.igaworks.ssp:IgawAdPopcornSSP, not served).
package com.igaworks.ssp.part.nativead.listener;

import com.igaworks.ssp.SSPErrorCode;

public interface INativeAdEventCallbackListener {
    void onNativeAdLoadSuccess();

    void onNativeAdLoadFailed(SSPErrorCode errorCode);

    void onAdHidden();

    void onClicked();

    void onImpression();
}
