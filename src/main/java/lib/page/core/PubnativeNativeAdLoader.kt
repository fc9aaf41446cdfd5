/*
 * Loads a HyBid native ad and renders it into a full-screen layout. loadAd reads app_token and
 * zone_id from the keyset, initializes HyBid, inflates the binding and requests an ad. The request
 * listener either reports failure, or stores the ad and fills the binding's text, images and
 * ad-choices view. showInto attaches the filled layout only once an ad has arrived.
 */
package lib.page.core

import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.bumptech.glide.Glide
import lib.page.core.ad.interstitial.AdDialog
import lib.page.core.databinding.LayoutPubnativeNativeFullBinding
import lib.page.core.util.CLog
import lib.page.core.util.FirebaseOpenAdConfig
import net.pubnative.lite.sdk.HyBid
import net.pubnative.lite.sdk.models.NativeAd
import net.pubnative.lite.sdk.request.HyBidNativeAdRequest

class PubnativeNativeAdLoader(
    activity: BaseActivity2,
    dialog: AdDialog,
    timeout: Long,
    tag: String
) : AdController(activity, dialog, timeout, tag) {
    private var nativeAd: NativeAd? = null
    private var binding: LayoutPubnativeNativeFullBinding? = null
    override fun destroy() {
        CLog.d("Destory")
        nativeAd?.stopTracking()
    }

    override fun isLoaded(): Boolean {
        return nativeAd != null
    }

    override fun loadAd(keyset: FirebaseOpenAdConfig.KeysetModel) {
        // If app_token or zone_id is missing or null, a load failure is reported for this keyset
        // and the method returns before HyBid is touched.
        val appToken = keyset.keySet["app_token"] as String? ?: run {
            listener.onLoadFail(keyset)
            return
        }
        val zoneId = keyset.keySet["zone_id"] as String? ?: run {
            listener.onLoadFail(keyset)
            return
        }
        HyBid.initialize(appToken, activity.application)
        // The binding is inflated before the request, so the success callback has views to fill.
        binding = LayoutPubnativeNativeFullBinding.inflate(LayoutInflater.from(activity))
        val nativeAdRequest = HyBidNativeAdRequest()
        nativeAdRequest.load(
            zoneId,
            object : HyBidNativeAdRequest.RequestListener {
                override fun onRequestFail(throwable: Throwable?) {
                    CLog.e("onRequestFail : " + throwable)
                    listener.onLoadFail(keyset)
                }

                // Stores the ad, then copies its title, description and call-to-action text into
                // the binding.
                override fun onRequestSuccess(ad: NativeAd?) {
                    CLog.d("loadDone")
                    listener.onLoaded()
                    nativeAd = ad
                    binding?.title?.text = ad?.title
                    binding?.description?.text = ad?.description
                    binding?.ctaText?.text = ad?.callToActionText
                    binding?.adChoices?.addView(ad?.getContentInfo(activity))
                    ad?.rating
                    binding?.mainImage?.apply {
                        // Glide loads the banner and icon URLs into the image views, with each
                        // request tied to the activity.
                        Glide
                            .with(activity)
                            .load(ad?.bannerUrl)
                            .into(this)
                    }

                    binding?.iconImage?.apply {
                        Glide
                            .with(activity)
                            .load(ad?.iconUrl)
                            .into(this)
                    }
                    // Tracking starts on the binding's background view, and clicks are passed to a
                    // NativeAdClickListener.
                    ad?.startTracking(binding?.background, NativeAdClickListener())
                }
            }
        )
    }

    override fun bindLayout(
        keyset: FirebaseOpenAdConfig.KeysetModel,
        layout: RelativeLayout
    ) {
    }

    /**
     * Without a stored ad nothing is added, and the layout stays unchanged.
     */
    override fun showInto(layout: RelativeLayout) {
        CLog.e("showNative Admob : $nativeAd")
        if (nativeAd != null) {
            layout.addView(binding?.root)
        }
    }

}
