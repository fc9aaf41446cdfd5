package lib.page.core

import android.view.ViewGroup
import com.mmc.man.AdListener
import com.mmc.man.view.AdManView

/** Relays the AdMan view's ready ad, "no ad" and error to its AdManBannerAdapter; a ready ad is attached to the container. */
class AdManDataListener(private val banner: AdManBannerAdapter, private val container: ViewGroup, private val view: AdManView) : AdListener {
    override fun onAdSuccessCode(v: Any?, id: String?, type: String?, status: String?, jsonDataString: String?) {
        // The view is attached before onAdLoaded, so the banner is already in the container when
        // loading is reported.
        BannerAd.attachViewCentered(view, container)
        banner.onAdLoaded()
    }

    override fun onAdFailCode(v: Any?, id: String?, type: String?, status: String?, jsonDataString: String?) {
        // A "no ad" reply passes its status as the reason. Errors pass failMsg instead.
        banner.onAdFailed(status)
    }

    override fun onAdErrorCode(v: Any?, id: String?, type: String?, status: String?, failMsg: String?) {
        banner.onAdFailed(failMsg)
    }
}
