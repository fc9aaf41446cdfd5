package lib.page.core

import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.igaworks.ssp.AdPopcornSSP
import com.igaworks.ssp.AdSize
import com.igaworks.ssp.BannerAnimType
import com.igaworks.ssp.SdkInitListener
import com.igaworks.ssp.part.banner.AdPopcornSSPBannerAd
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import lib.page.core.util.CLog

class AdPopcornBannerAdView(unitId: String?, config: AdapterCallbacks.AdRequestOptions?)
    : BannerAd(unitId, config) {

    private var placementId: String? = null

    override fun getPlacement(): String = "adpopcorn"

    override fun attach3(parent: BaseActivity2) {
        super.attach3(parent)
        // loaded is set here only when the ad config lists the id and the SDK is already initialized.
        if (AdManager.getInstance().isListed(adId) && AdPopcornSSP.isInitialized(activity)) {
            loaded = true
        }
    }

    override fun onDetached() {
        (adView as? AdPopcornSSPBannerAd)?.stopAd()
        // The SDK is destroyed only when this preference is set; by default it stays initialized.
        if (PrefsStore.getBoolean("adpopcorn_destroy", false)) {
            AdPopcornSSP.destroy()
        }
    }

    override fun requestAd(layout: ViewGroup) {
        super.requestAd(layout)
        CLog.e("DEV_0409", "onAttach isInit : $loaded")
        if (AdPopcornSSP.isInitialized(activity)) {
            loadAd2(layout)
        } else {
            // Taken before init starts, so the timeout counts from the request, not from init.
            val requestAt = System.currentTimeMillis()
            CLog.w("DEV222 : isInit false")
            // 로드가 끝나지 않을경우 에러 액션 처리
            val timeoutJob = activity.lifecycleScope.launch(Dispatchers.Main) {
                loadTimeout(requestAt)
            }
            AdPopcornSSP.init(activity, SdkInitListener {
                // Gives up when the SDK took longer than two seconds to initialize; in time, the
                // timeout is cancelled and the banner loads.
                if (System.currentTimeMillis() - requestAt > 2000) {
                    CLog.w("JDI444 : TimeOut")
                    return@SdkInitListener
                }
                timeoutJob.cancel()
                loadAd2(layout)
            })
        }
        CLog.i("AdPopcorn try to attach()!!")
    }

    /** Reports the request failed when the SDK is still not initialized two seconds after it. */
    private suspend fun loadTimeout(requestAt: Long) {
        delay(2000 - (System.currentTimeMillis() - requestAt))
        onAdFailed("AdPopcorn init timeout")
    }

    fun loadAd2(layout: ViewGroup) {
        activity.lifecycleScope.launch {
            // The banner view is built once; later calls reuse it and only reload.
            if (adView == null) {
                placementId = getStringResource("adpopcorn_banner_key")
                adView = AdPopcornSSPBannerAd(activity).apply {
                    setPlacementId(this@AdPopcornBannerAdView.placementId)
                    setAdSize(AdSize.BANNER_320x50)
                    setRefreshTime(-1) // -1 : 새로고침하지 않음
                    setBannerAnimType(BannerAnimType.NONE)
                    // 배너 ssp 이벤트 리스너입니다.
                    setBannerEventCallbackListener(BannerEventListener(this@AdPopcornBannerAdView))
                    // Attached only on first creation, so a different layout passed later is not
                    // used.
                    BannerAd.attachViewCentered(this, layout)
                }
            }
            (adView as AdPopcornSSPBannerAd).loadAd()
        }
    }

}
