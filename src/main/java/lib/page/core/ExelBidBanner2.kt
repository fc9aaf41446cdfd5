/*
 * Shows an ExelBid native ad as a banner. attach3 reads the channel key and sets loaded. requestAd
 * fails while loaded is false. On its first call it inflates the layout, binds the views to an
 * MPartnersNative and attaches the view to the parent while hidden. Every call then loads an ad.
 * hideAd pauses and destroys the native ad, while onDetached only destroys it.
 */
package lib.page.core

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout

import com.altelin.exelbid.MPartnersNative
import com.altelin.exelbid.common.NativeViewBinder

import lib.page.core.util.CLog

class ExelBidBanner2(placementName: String, options: AdapterCallbacks.AdRequestOptions) :
    BannerAd(placementName, options) {
    private var mBannerKey = ""
    private var container3: ViewGroup? = null
    override fun requestAd(parent: ViewGroup) {
        super.requestAd(parent)
        // Only attach3 sets loaded and the key, so a request that comes earlier reports a failure
        // instead of loading with an empty key.
        if (!loaded) {
            onAdFailed("NOT init SDK")
            return
        }
        Log.i(
            "PAGE_APP", "BannerExelBid try to attach()!!"
        )
        // The view and the native ad are built once, and later calls reuse them.
        if (adView == null) {
            CLog.i("BannerExelBid mBannerKey   $mBannerKey")
            val inflate = LayoutInflater.from(BaseApplication2.getAppContext())
                .inflate(R.layout.view_native_exelbid, null)
            val view = inflate as RelativeLayout
            val layoutItem = view.findViewById<LinearLayout>(R.id.itemView)
            val imageMain = view.findViewById<ImageView>(R.id.main_image)
            mNativeAd =
                MPartnersNative(activity, mBannerKey, NativeAdListener(this, view, imageMain))
            mNativeAd.setNativeViewBinder(
                NativeViewBinder.Builder(layoutItem)
                    .callToActionButtonId(R.id.button)
                    .titleTextViewId(R.id.title)
                    .textTextViewId(R.id.desc)
                    .adInfoImageId(R.id.info_img)
                    .mainImageId(R.id.main_image)
                    .iconImageId(R.id.imageView)
                    .build()
            )
            // The view is attached hidden. The same view and its main image were handed to
            // NativeAdListener, which receives the load result.
            inflate.setVisibility(View.INVISIBLE)
            container3 = parent
            BannerAd.attachView(inflate, parent)
            adView = inflate
            mNativeAd.setAdUnitId(mBannerKey)
        }
        // This runs on every request, so repeated calls reload into the same view.
        mNativeAd.loadAd()
    }

    override fun getPlacement(): String = "exelbid_motive_n"


    /**
     * This must run before requestAd: it fills mBannerKey from resources and marks the banner as
     * loaded.
     */
    override fun attach3(activity: BaseActivity2) {
        super.attach3(activity)
        mBannerKey = getStringResource("exelbid_motive_channel_id")
        loaded = true
    }

    lateinit var mNativeAd: MPartnersNative
    override fun hideAd() {
        // hideAd can arrive before any requestAd has created mNativeAd.
        if (this::mNativeAd.isInitialized) {
            mNativeAd.onPause()
            mNativeAd.onDestroy()
        }
        super.hideAd()
    }


    /**
     * Unlike hideAd, this neither pauses the ad nor calls super.
     */
    override fun onDetached() {
        if (this::mNativeAd.isInitialized) {
            mNativeAd.onDestroy()
        }
    }

}
