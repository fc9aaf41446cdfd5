/*
 * Shows one native ad. Construction starts the Mobile Ads SDK and inflates a bound layout that
 * fills the view. loadAd then requests an ad for the unit ID in a keyset, and a loaded ad's assets
 * are written into that layout. The loading flag is shared with NativeRectAdListener, which clears
 * it on failure and passes results to an optional AdLoadListener.
 */
package lib.page.core.ad.nativead.rect

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import lib.page.core.AdmobInitListener
import lib.page.core.databinding.LayoutAdmobNativeRectBinding
import lib.page.core.util.CLog
import lib.page.core.util.FirebaseOpenAdConfig

class NativeAdmobView(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Holds the current ad. It is replaced on each successful load and destroyed before the next
     * request and on detach.
     */
    var ad : NativeAd? = null
    var loading = false
    lateinit var admobBinding: LayoutAdmobNativeRectBinding

    // Admob
    val SAMPLE_AD_VIDEO_KEY = "ca-app-pub-3940256099942544/1044960115"
    val SAMPLE_AD_IMAGE_KEY = "ca-app-pub-3940256099942544/2247696110"
    val SAMPLE_AD_KEY = SAMPLE_AD_IMAGE_KEY

    fun setInit(init : Boolean) {

    }

    /**
     * Every instance calls MobileAds.initialize, and the inflated root is added at full width and
     * height.
     */
    init {
        MobileAds.initialize(context, AdmobInitListener(this))

        val layoutInflater =
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        admobBinding = LayoutAdmobNativeRectBinding.inflate(layoutInflater)
        addView(admobBinding.root, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
    }

    fun loadAd(keyset: FirebaseOpenAdConfig.KeysetModel, listener: AdLoadListener?) {
        // The view is hidden and the previous ad freed before the key check, so a failed call
        // leaves no old ad in place.
        visibility = View.INVISIBLE
        ad?.destroy()

        // A missing keySet map or a missing ad_unit_id entry sets the view to GONE and returns
        // without sending a request.
        val adKey: String = keyset.keySet?.get("ad_unit_id") ?: run {
            CLog.d("DEVELOPER_NT_AD", "ERROR :: NO ADKEY")
            visibility = View.GONE
            loading = false
            return
        }

        // Guards against overlapping requests; loading is cleared on a loaded ad, a failed load
        // or a missing key, so a later call can send a new request.
        if (!loading) {
            loading = true

            // video option
            val videoOptions = VideoOptions.Builder()
                    .setStartMuted(true)
                    .setCustomControlsRequested(false)
                    .build()


            // Admob option
            val adOptions = NativeAdOptions.Builder()
                    .setMediaAspectRatio(NativeAdOptions.NATIVE_MEDIA_ASPECT_RATIO_LANDSCAPE)
                    .setVideoOptions(videoOptions)
                    .build()


            // Admob Adloader for mediation
            val adLoader = AdLoader.Builder(context, adKey)
                    .withNativeAdOptions(adOptions)
                    .forNativeAd(NativeAd.OnNativeAdLoadedListener { nativeAd ->
                        nativeAd?.let {
                            loading = false
                            ad = it
                            // Each asset is copied into its view, with a null asset giving empty
                            // text. The button and media view are then registered before
                            // setNativeAd so the SDK binds them to this ad.
                            admobBinding.locationAdTitleText.text = ad?.headline
                            admobBinding.locationAdMainButton.text = ad?.callToAction
                            admobBinding.nativeAdMediaView.mediaContent = ad?.mediaContent
                            admobBinding.locationAdAdvertiserText.text = ad?.advertiser
                            admobBinding.locationAdDescriptionText.text = ad?.body
                            admobBinding.nativeAdView.callToActionView = admobBinding.locationAdMainButton
                            admobBinding.nativeAdView.mediaView = admobBinding.nativeAdMediaView
                            admobBinding.nativeAdView.setNativeAd(nativeAd)
                        }
                    })
                    .withAdListener(NativeRectAdListener(listener, this@NativeAdmobView))
                    .withNativeAdOptions(NativeAdOptions.Builder().build())
                    .build()

            // media
            if (keyset.mediation == 1) {
                CLog.d("DEVELOPER_NT_AD", "MEDIATION :: USE")
                adLoader.loadAd(AdRequest.Builder().build())
            } else {
                adLoader.loadAds(AdRequest.Builder().build(), 1)
                CLog.d("DEVELOPER_NT_AD", "MEDIATION :: UNUSE")
            }
        }

    }


    /**
     * The ad field is not set to null, so the next loadAd calls destroy on the same ad again.
     */
    public override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        ad?.destroy();
    }

    /**
     * NativeRectAdListener calls onLoaded and onFail from the SDK's load callbacks.
     */
    interface AdLoadListener {
        fun onLoaded()
        fun onFail()
    }
}
