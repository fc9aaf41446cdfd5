/*
 * Shows an AdPie native ad as a banner. attach3 starts the AdPie SDK and reads the slot id from
 * string resources, and it marks the banner loaded only when the ad config lists this ad id. On
 * its first call, requestAd builds the native view: it inflates a hidden layout, binds its view
 * ids and attaches it to the container. Each later call reuses that view and asks for a new ad,
 * and an AdPieListener receives the results. onDetached destroys the native ad and clears the
 * reference.
 */
package lib.page.core

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.gomfactory.adpie.sdk.AdPieSDK
import com.gomfactory.adpie.sdk.NativeAd
import com.gomfactory.adpie.sdk.nativeads.NativeAdViewBinder
import lib.page.core.util.CLog

class AdPieNativeBanner(adId: String, options: AdapterCallbacks.AdRequestOptions) : BannerAd(adId, options) {
    var slotId: String? = null
    var nativeAd: NativeAd? = null
    var adView2: RelativeLayout? = null

    override fun getPlacement() = "adpie_n"

    override fun attach3(context: BaseActivity2) {
        super.attach3(context)

        // Setup runs only when the ad config lists this ad id; otherwise loaded stays unset and
        // requestAd reports failure.
        if (AdManager.getInstance().isListed(adId)) {
            val mediaId = getStringResource("adpie_media_id")
            // The SDK is a shared singleton, so it is set up only on the first banner that needs
            // it.
            if (!AdPieSDK.getInstance().isInitialized)
                AdPieSDK.getInstance ().initialize (BaseApplication2.getAppContext(), mediaId)

            slotId = getStringResource("adpie_native_slot_id")
            CLog.d("JDOE", "SLOT_KEY :: $slotId")
            loaded = true
        }
    }

    override fun requestAd(container: ViewGroup) {
        super.requestAd(container)

        if (loaded) {
            // The view is built once; later requests skip straight to loadAd.
            if (adView == null) {

                // Each id given here must exist in view_native_adpie for the SDK to fill that part
                // of the ad.
                val adViewBinder: NativeAdViewBinder = NativeAdViewBinder.Builder(R.layout.view_native_adpie)
                        .setTitleId(R.id.native_ad_title)
                        .setDescriptionId(R.id.native_ad_description)
                        .setIconImageId(R.id.native_ad_icon)
                        .setMainId(R.id.native_ad_main)
                        .setCallToActionId(R.id.native_ad_cta)
                        .setOptOutId(R.id.native_optout)
                        .build()

                val adView1 = LayoutInflater.from(BaseApplication2.getAppContext()).inflate(R.layout.view_native_adpie, null)
                adView2 = adView1 as RelativeLayout
                // The inflated layout starts hidden when it is attached.
                adView2?.visibility = View.GONE

                nativeAd = NativeAd (activity, adViewBinder).also { nativeAd ->
                    nativeAd.setSlotId(slotId)
                }
                nativeAd?.adListener = AdPieListener(this)

                adView = adView2
                attachView(adView!!, container)
            }

            nativeAd?.loadAd()
        } else {
            onAdFailed("NOT init SDK")
        }
    }

    override fun onDetached() {
        nativeAd?.destroy()
        nativeAd = null
    }
}
