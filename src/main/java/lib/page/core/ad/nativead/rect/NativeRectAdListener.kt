/*
 * Handles native rect ad events. Each click, failed load and successful load is logged and sent as
 * an event whose name ends in the same suffix, and load results are passed on to the optional
 * AdLoadListener.
 */
package lib.page.core.ad.nativead.rect

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import lib.page.core.util.CLog
import lib.page.core.util.EventLogger

class NativeRectAdListener(
    private val listener: NativeAdmobView.AdLoadListener?,
    private val adView: NativeAdmobView
) : AdListener() {
    /**
     * This is the shared end of every event name; for example, a click sends
     * click_native_rect_delivery_weather_mid.
     */
    private val eventSuffix = "delivery_weather_mid"

    override fun onAdClicked() {
        CLog.d("DEVELOPER_NT_AD", "AD ONCLICK!!")
        EventLogger.sendEventLog("click_native_rect_${eventSuffix}")
    }

    override fun onAdFailedToLoad(adError: LoadAdError) {
        listener?.onFail()
        CLog.d("DEVELOPER_NT_AD",  "ERROR :: ${adError.message}")
        EventLogger.sendEventLog("error_native_rect_${eventSuffix}")
        // Clearing loading lets the next loadAd call send a new request; a loaded ad clears it in
        // the view.
        adView.loading = false
    }

    override fun onAdLoaded() {
        CLog.d("DEVELOPER_NT_AD",  "AD LOADED!!")
        EventLogger.sendEventLog("load_native_rect_${eventSuffix}")
        listener?.onLoaded()
    }
}
