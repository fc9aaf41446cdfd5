/*
 * Shows a banner through the AdMan SDK. attach3 initialises the SDK and sets loaded only when
 * AdManager lists this ad id, so it must run before requestAd. requestAd builds AdData from the
 * man_ad_key resource, creates an AdManView, gives it a data listener and starts the request,
 * keeping the view in adView. hideAd pauses and hides that view, and onDetached destroys it.
 */
package lib.page.core

import android.os.Handler
import android.view.View
import android.view.ViewGroup
import com.mmc.man.data.AdData
import com.mmc.man.view.AdManView
import lib.page.core.util.CLog

class AdManBannerAdapter(adKey: String, callbacks: AdapterCallbacks.AdRequestOptions)
    : BannerAd(adKey, callbacks) {

    override fun getPlacement(): String {
        return "man"
    }

    private val adData = AdData()

    override fun requestAd(container: ViewGroup) {
        super.requestAd(container)
        // Without a successful attach3 beforehand, the request fails at once with a fixed message.
        if (!loaded) {
            onAdFailed("NOT init SDK")
            return
        }
        CLog.i("BannerMan try to attach()!!")
        val manAdKey = getStringResource("man_ad_key")
        // Any exception in this block yields a null view, and then no request is made at all. That
        // includes a null baseAppManager hitting !!, a key with fewer than three slash-separated
        // parts, or a non-numeric part. A key of 10/20/30 gives md_id 10, channel_id 20 and cp_id
        // 30.
        val adView = if (manAdKey != null) try {
            BaseApplication2.baseAppManager!!
            val package_name = BaseApplication2.appContext.packageName
            val app_name = activity.getString(R.string.app_name)
            val app_store_url = activity.getString(R.string.google_url_5)
            val tokens = manAdKey.split("/")
            val md_id = tokens[0].toInt() // MD ID
            val channel_id = tokens[1].toInt() // 채널 ID
            val cp_id = tokens[2].toInt() // CP 아이디

            // 광고 정보 초기화
            adData.major("bannerid", "1", md_id, channel_id, cp_id, app_store_url, package_name, app_name, 320, 50)
            adData.setUserAgeLevel(1)
            adData.isPermission("0", "0")
            adData.setApiModule("0", "0")

            AdManView(activity)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        } else {
            null
        }
        adView?.let { adv ->
            adv.setData(adData, AdManDataListener(this, container, adv))
            adv.request(Handler())
            // Stored so that hideAd and onDetached can reach the view later.
            this.adView = adView
        }
    }

    override fun attach3(ac: BaseActivity2) {
        super.attach3(ac)
        // The SDK is initialised and requests allowed only when the ad config lists this ad id.
        if (AdManager.getInstance().isListed(adId)) {
            AdManView.init(activity, null)
            loaded = true
        }
    }


    override fun hideAd() {
        adView?.let { av ->
            (av as AdManView).let { adMan ->
                adMan.onPause()
                adMan.visibility = View.GONE
            }

        }
        super.hideAd()
    }

    override fun onDetached() {
        (adView as? AdManView)?.onDestroy()
    }
}
