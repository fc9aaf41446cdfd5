package lib.page.core

import android.content.Context
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.fragment.app.FragmentActivity
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import lib.page.core.ad.dialog.AdFullDialog
import lib.page.core.databinding.ViewFullAdmobTypeCBinding
import lib.page.core.util.FirebaseOpenAdConfig

/**
 * AdFullDialog's AdMob unit ("admob"). No file of the first commit holds this module: it loads one
 * native ad of the unit's "ad_unit_id" and shows it in view_full_admob_type_c, as NativeAdmobAd
 * (the AdDialog's AdMob module) does; a unit without a key or without an ad fails to the dialog.
 */
class AdmobFull(val context: Context, val dialog: AdFullDialog) : BaseAdLoader() {
    var nativeAd: NativeAd? = null

    override fun load(model: FirebaseOpenAdConfig.KeysetModel) {
        // A unit without ad_unit_id fails at once, with no request sent.
        val adUnitId = model.keySet["ad_unit_id"] ?: return dialog.onLoadFail(model)
        AdLoader.Builder(context, adUnitId)
            .forNativeAd {
                // The ad is kept before the dialog hears of it, so isLoaded is already true inside
                // onLoaded.
                nativeAd = it
                dialog.onLoaded(model)
            }
            .withAdListener(object : AdListener() {
                override fun onAdClicked() = dialog.onClick(model)

                // Failure reaches the dialog only through this listener, and nativeAd keeps
                // whatever it held.
                override fun onAdFailedToLoad(adError: LoadAdError) = dialog.onLoadFail(model)
            })
            .build()
            .loadAd(AdRequest.Builder().build())
    }

    override fun isLoaded(): Boolean = nativeAd != null

    override fun show(activity: FragmentActivity, layout: RelativeLayout) {
        // Without a loaded ad nothing is inflated, and activeClose is not called.
        val ad = nativeAd ?: return
        val binding = ViewFullAdmobTypeCBinding.inflate(LayoutInflater.from(activity), layout, true)
        binding.primary.text = ad.headline
        binding.body.text = ad.body
        binding.cta.text = ad.callToAction
        // The asset views are registered before setNativeAd so the ad view can track clicks on
        // them.
        binding.nativeAdView.headlineView = binding.primary
        binding.nativeAdView.callToActionView = binding.cta
        binding.nativeAdView.mediaView = binding.mediaView
        binding.nativeAdView.setNativeAd(ad)
        dialog.activeClose()
    }

    override fun destroy() {
        // Clearing the field makes isLoaded false, so a later show does nothing.
        nativeAd?.destroy()
        nativeAd = null
    }
}
