/*
 * Forwards the banner SDK's callbacks to the banner view it wraps: a received ad calls onAdLoaded,
 * a failure calls onAdFailed with the error code and message in one string, and a click calls
 * reportClick.
 */
package lib.page.core

import com.igaworks.ssp.SSPErrorCode
import com.igaworks.ssp.part.banner.listener.IBannerEventCallbackListener

class BannerEventListener(val view : AdPopcornBannerAdView) : IBannerEventCallbackListener {

    override fun OnBannerAdReceiveSuccess() {
        view.onAdLoaded()
    }

    override fun OnBannerAdReceiveFailed(errCode: SSPErrorCode) {
        view.onAdFailed("ResultCode : ${errCode.errorCode}, ResultMsg : ${errCode.errorMessage}")
    }

    override fun OnBannerAdClicked() { // 광고가 클릭됬을 때 진입하는 함수입니다.
        view.reportClick()
    }
}
