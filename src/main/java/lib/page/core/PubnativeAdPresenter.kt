/*
 * Loads a HyBid native ad for a full-screen ad dialog and displays it in a supplied layout. load
 * reads the app token and zone id from the keyset, initializes HyBid, inflates the view binding
 * and then requests an ad. The request callbacks report back through the dialog's onLoaded or
 * onLoadFail. On success the ad's text and images fill the binding, and tracking starts on its
 * background. show attaches the binding only after an ad is stored, so load must finish first;
 * destroy stops tracking.
 */
package lib.page.core

import android.content.Context
import android.view.LayoutInflater
import android.widget.RelativeLayout

import androidx.fragment.app.FragmentActivity

import com.bumptech.glide.Glide

import lib.page.core.ad.dialog.AdFullDialog
import lib.page.core.databinding.LayoutPubnativeNativeFullBinding
import lib.page.core.util.CLog
import lib.page.core.util.FirebaseOpenAdConfig

import net.pubnative.lite.sdk.HyBid
import net.pubnative.lite.sdk.models.NativeAd
import net.pubnative.lite.sdk.request.HyBidNativeAdRequest

class PubnativeAdPresenter(val context: Context, val dialog: AdFullDialog): BaseAdLoader() {
    private var nativeAd: NativeAd? = null

    private var binding: LayoutPubnativeNativeFullBinding? = null

    override fun destroy() {
        CLog.d("Destory")
        nativeAd?.stopTracking()
    }

    override fun isLoaded(): Boolean {
        // Stays false until a success callback stores an ad; a success carrying a null ad also
        // leaves it false.
        return nativeAd != null
    }

    override fun load(model: FirebaseOpenAdConfig.KeysetModel) {
        // A missing key fails the load before any request is made; a non-string value would throw
        // ClassCastException at this cast.
        val appToken = model.keySet["app_token"] as String?
        if (appToken == null) {
            dialog.onLoadFail(model)
            return
        }
        val zoneId = model.keySet["zone_id"] as String?
        if (zoneId == null) {
            dialog.onLoadFail(model)
            return
        }

        // HyBid is initialized on every load with the application instance, not the passed
        // context.
        HyBid.initialize(appToken, BaseApplication2.instance)
        // The binding is inflated before the request so the success callback can fill it; a later
        // load replaces it.
        binding = LayoutPubnativeNativeFullBinding.inflate(LayoutInflater.from(context))

        HyBidNativeAdRequest().load(zoneId, object: HyBidNativeAdRequest.RequestListener {
            override fun onRequestFail(e: Throwable?) {
                CLog.e("onRequestFail : $e")
                dialog.onLoadFail(model)
            }

            override fun onRequestSuccess(ad: NativeAd?) {
                CLog.d("loadDone")
                // The dialog hears of success before nativeAd is assigned, so isLoaded still
                // returns false during that callback.
                dialog.onLoaded(model)
                nativeAd = ad

                binding?.title?.text = ad?.title
                binding?.description?.text = ad?.description
                binding?.ctaText?.text = ad?.callToActionText
                binding?.adChoices?.addView(ad?.getContentInfo(context))

                var rating = ad?.rating

                binding?.mainImage?.let {
                    Glide.with(context).load(ad?.bannerUrl).into(it)
                }
                binding?.iconImage?.let {
                    Glide.with(context).load(ad?.iconUrl).into(it)
                }

                // Impressions are measured against the binding's background view.
                ad?.startTracking(binding?.background, object: TrackingListener {
                    override fun onImpressionConfirmed() {

                    }

                })
            }
        })
    }

    override fun show(activity: FragmentActivity, layout: RelativeLayout) {
        CLog.e("showNative Admob : $nativeAd")
        // With no stored ad, nothing is added and the layout stays unchanged.
        if (nativeAd != null) {
            layout.addView(binding?.root)
        }
    }


}
