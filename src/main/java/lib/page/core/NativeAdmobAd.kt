/*
 * Loads native ads through the Google Mobile Ads SDK and renders them into an ad dialog's layout.
 * Constructing the controller starts SDK initialization. preload requests one ad in the background
 * and hands the result to a callback object built with this controller and the keyset. showNative
 * binds an ad already held in nativeAd, and showInstant requests and shows in one pass. Both load
 * paths share the loading flag, so overlapping requests are dropped until a failure clears it.
 */
package lib.page.core

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import lib.page.core.ad.interstitial.AdDialog
import lib.page.core.databinding.ViewFullAdmobTypeCBinding
import lib.page.core.util.CLog
import lib.page.core.util.FirebaseOpenAdConfig
import lib.page.core.util.ViewExtensions.onThrottleClick

class NativeAdmobAd(activity: BaseActivity2?, dialog: AdDialog, l: Long, s: String?) :
    AdController(activity, dialog, l, s) {
    /**
     * Held ad used by showNative; isLoaded reports true and preload skips loading while this is
     * non-null, and destroy releases it.
     */
    var nativeAd: NativeAd? = null

    /**
     * Set before every request, in both preload and showInstant; while it is true, both methods
     * return without loading.
     */
    var loading = false

    init {
        // No load waits for this completion callback, so requests may be issued before
        // initialization finishes.
        MobileAds.initialize(activity, object : OnInitializationCompleteListener {
            // 네이티브에서는 iniialize를 위해서만 생성
            override fun onInitializationComplete(initializationStatus: InitializationStatus) {
            }
        })
    }

    override fun destroy() {
        nativeAd?.destroy()
    }

    override fun isLoaded(): Boolean {
        return nativeAd != null
    }

    override fun preload(d: FirebaseOpenAdConfig.KeysetModel) {
        CLog.d("DEV_NT_AD", "PRELOAD!! :: $adKey")
        // A null keySet or a missing "ad_unit_id" entry ends the call before loading is touched.
        val adUnitId = d.keySet?.get("ad_unit_id") ?: return

        // Both checks are needed: repeated preload calls issue no new request while one is in
        // flight or once an ad is held.
        if (!loading && nativeAd == null) {
            CLog.d("DEV_NT_AD", "LOADING!! :: $adKey")
            loading = true

            val adLoader: AdLoader =
                AdLoader.Builder(activity, adUnitId)
                    .withNativeAdOptions(
                        NativeAdOptions.Builder()
                            .setMediaAspectRatio(NativeAdOptions.NATIVE_MEDIA_ASPECT_RATIO_PORTRAIT)
                            .build()
                    )
                    .forNativeAd(DispatchCallback(12, this, d))
                    .withAdListener(object : AdListener() {

                        override fun onAdClicked() {
                            dialog.onClick()
                        }


                        // Every failure reports to the dialog first; loading is then cleared, so a
                        // later preload can retry.
                        override fun onAdFailedToLoad(adError: LoadAdError) {
                            CLog.d("DEV_NT_AD", adError.message)
                            dialog.onLoadFail(d)

                            // For invalid-request and no-fill errors the reset waits 2000 ms, so a
                            // preload called 500 ms after a no-fill still returns without loading;
                            // any other error code allows an immediate retry.
                            if (adError.code == AdRequest.ERROR_CODE_INVALID_REQUEST
                                || adError.code == AdRequest.ERROR_CODE_NO_FILL
                            ) {
                                // allow a new load only after a short delay
                                AppScope.scope.launch {
                                    delay(2000)
                                    loading = false
                                }
                            } else {
                                loading = false
                            }
                        }

                        override fun onAdLoaded() {
                            dialog.onLoaded()

                            CLog.d("DEV_NT_AD", "AD LOADED!! : $adKey")
                        }
                    }).withNativeAdOptions(NativeAdOptions.Builder().build())
                    .build()

            // A mediation value of 1 uses a single loadAd call; any other value, null included,
            // uses loadAds with a count of 1.
            if (d.mediation == 1) {
                CLog.d("DEV_NT_AD", "MEDIATION :: USE")
                adLoader.loadAd(AdRequest.Builder().build())
            } else {
                CLog.d("DEV_NT_AD", "MEDIATION :: UNUSE")
                adLoader.loadAds(AdRequest.Builder().build(), 1)
            }
        }

    }

    /**
     * Does nothing when no ad is held, so nothing is added to the layout.
     */
    override fun showNative(layout: RelativeLayout) {
        CLog.e("DEV_LOG", "showNative Admob")
        nativeAd?.let {
            inflateNativeAd(layout, it)
        }
    }

    /**
     * Inflates the template, adds it to viewGroup, fills and registers its asset views, then binds
     * the ad. Any exception destroys the held nativeAd, which may differ from the parameter, and
     * dismisses the dialog.
     */
    fun inflateNativeAd(viewGroup: ViewGroup, nativeAd: NativeAd) {
        try {
            val inflater: LayoutInflater =
                activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

            val binding = ViewFullAdmobTypeCBinding.inflate(inflater)
            viewGroup.addView(binding.root)

            val store = nativeAd.store
            var advertiser = nativeAd.advertiser
            val headline = nativeAd.headline
            val body = nativeAd.body
            val cta = nativeAd.callToAction
            val starRating = nativeAd.starRating
            val icon = nativeAd.icon

            binding.mediaView.isEnabled = false

            // Set the media view.
            binding.nativeAdView.callToActionView = binding.cta
            binding.nativeAdView.headlineView = binding.primary
            binding.nativeAdView.mediaView = binding.mediaView

            // Set secondary views.

            binding.secondary.visibility = View.VISIBLE

            // Store text is used only when the store is non-empty and the advertiser is empty;
            // when both are set, the advertiser wins; when neither is set, the text is empty and
            // no store or advertiser view is registered.
            val secondaryText: String?
            if (!(TextUtils.isEmpty(nativeAd.store)) && TextUtils.isEmpty(nativeAd.advertiser)) {
                secondaryText = store
                binding.nativeAdView.storeView = binding.secondary
            } else if (!TextUtils.isEmpty(advertiser)) {
                secondaryText = advertiser
                binding.nativeAdView.advertiserView = binding.secondary
            } else {
                secondaryText = ""
            }

            // 텍스트들 세팅
            binding.primary.text = headline
            binding.cta.text = cta


            // A positive star rating hides the secondary line even though a store or advertiser
            // view may already be registered; a null or zero rating shows the chosen text.
            if (starRating != null && starRating > 0) {
                binding.secondary.visibility = View.GONE
            } else {
                binding.secondary.text = secondaryText
                binding.secondary.visibility = View.VISIBLE
            }

            if (icon != null) {
                binding.icon.visibility = View.VISIBLE
                binding.icon.setImageDrawable(icon.drawable)
            } else {
                binding.icon.visibility = View.GONE
            }

            if (binding.body != null) {
                binding.body.text = body
                binding.nativeAdView.bodyView = binding.infoField
            }

            // Runs after every asset view is assigned, so the binding covers all of them.
            binding.nativeAdView.setNativeAd(nativeAd)

            // The close button is only switched to its enabled text, color and state when the ad
            // has media content; otherwise it keeps its layout defaults.
            if (nativeAd.mediaContent != null) {
                dialog.activeClose()
                binding.adClose.setText(R.string.close)
                binding.adClose.setTextColor(
                    ContextCompat.getColor(
                        activity,
                        R.color.nt_ad_enable_close
                    )
                )
                binding.adClose.isEnabled = true
            }

            // The dismiss listener is attached in every case, but it can only fire once the button
            // is enabled.
            binding.adClose.onThrottleClick {
                dialog.dismissAllowingStateLoss()
            }

        } catch (e: Exception) {
            e.printStackTrace()
            this.nativeAd?.destroy()
            dialog.dismissAllowingStateLoss()
        }
    }

    /**
     * Unlike preload, this checks only loading, not whether an ad is already held, and sends the
     * result to a callback bound to the given layout.
     */
    override fun showInstant(d: FirebaseOpenAdConfig.KeysetModel, layout: RelativeLayout) {
        val adUnitId = d.keySet?.get("ad_unit_id") ?: return

        if (loading)
            return

        loading = true

        // Video starts muted unless the "native_admob_video_mute" flag is false; custom controls
        // are not requested.
        val vo = VideoOptions.Builder()
            .setStartMuted(RemoteFlags.getBoolean("native_admob_video_mute", true))
            .setCustomControlsRequested(false)
            .build()

        val adLoader: AdLoader =
            AdLoader.Builder(activity, adUnitId)
                .withNativeAdOptions(
                    NativeAdOptions.Builder()
                        .setMediaAspectRatio(NativeAdOptions.NATIVE_MEDIA_ASPECT_RATIO_PORTRAIT)
                        .setVideoOptions(vo)
                        .build()
                )
                .forNativeAd(SwitchCallback(14, this, layout))
                .withAdListener(InstantAdListener(this, d, layout))
                .withNativeAdOptions(NativeAdOptions.Builder().build())
                .build()

        if (d.mediation == 1) {
            CLog.d("DEV_NT_AD", "MEDIATION :: USE")
            adLoader.loadAd(AdRequest.Builder().build())
        } else {
            adLoader.loadAds(AdRequest.Builder().build(), 1)
            CLog.d("DEV_NT_AD", "MEDIATION :: UNUSE")
        }
    }
}
