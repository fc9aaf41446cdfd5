/*
 * Forwards banner events from the SSP listener interface to its owning AdPopcornBannerDefault,
 * mapping click, success and failure one to one.
 */
package lib.page.core;

import com.igaworks.ssp.SSPErrorCode;
import com.igaworks.ssp.part.banner.listener.IBannerEventCallbackListener;

public final class BannerCallbackAdapter implements IBannerEventCallbackListener {
    public final AdPopcornBannerDefault owner;
    public BannerCallbackAdapter(AdPopcornBannerDefault cls) {
        this.owner = cls;
    }

    @Override
    public void OnBannerAdClicked() {
        owner.onBannerClicked();
    }

    @Override
    public void OnBannerAdReceiveFailed(SSPErrorCode sSPErrorCode) {
        // The error is flattened to text, for example code 5 with message "x" becomes "ResultCode
        // : 5, ResultMsg : x".
        String msg = "ResultCode : " + sSPErrorCode.getErrorCode() + ", ResultMsg : " + sSPErrorCode.getErrorMessage();
        owner.onBannerFailed(msg);
    }

    @Override
    public void OnBannerAdReceiveSuccess() {
        owner.onBannerLoaded();
    }
}
