/*
 * Loads an AdPie native ad for a full-screen dialog and reports each outcome to an AdFullDialog.
 * load reads media_id and unit_id from the keyset, initializes the SDK with the media id, binds
 * view ids from the layout_adpie_native_full layout and starts the request. A missing id reports
 * failure at once through onLoadFail. The listener stores the returned view, and that view is the
 * only state isLoaded checks. show only acts after a successful load: it wires the close controls
 * to this loader and adds the view so it fills the given layout; destroy releases both objects and
 * resets the loader.
 */
package lib.page.core

import android.content.Context
import android.view.View
import android.widget.RelativeLayout

import androidx.fragment.app.FragmentActivity

import com.gomfactory.adpie.sdk.AdPieSDK
import com.gomfactory.adpie.sdk.NativeAd
import com.gomfactory.adpie.sdk.nativeads.NativeAdView
import com.gomfactory.adpie.sdk.nativeads.NativeAdViewBinder

import lib.page.core.ad.dialog.AdFullDialog
import lib.page.core.util.CLog
import lib.page.core.util.FirebaseOpenAdConfig
import lib.page.core.util.ViewExtensions.onThrottleClick

class PieAdLoader(val context: Context?, val dialog: AdFullDialog) : BaseAdLoader() {
    var nativeAd: NativeAd? = null
    var nativeAdView: NativeAdView? = null

    /**
     * Destroys both the ad and its view, then clears them so isLoaded returns false afterwards.
     */
    override fun destroy() {
        CLog.d("destroy : $nativeAd")
        nativeAd?.destroy()
        nativeAdView?.destroy()

        nativeAd = null
        nativeAdView = null
    }

    /**
     * Only the view counts here; a NativeAd that was created but has not finished loading still
     * reads as not loaded.
     */
    override fun isLoaded(): Boolean {
        return nativeAdView != null
    }

    override fun load(config: FirebaseOpenAdConfig.KeysetModel) {
        CLog.d("init Start : $config ${config.keySet["media_id"]}, ${config.keySet["unit_id"]}")
        (config.keySet["media_id"] as String?)?.let { mediaId ->
            AdPieSDK.getInstance().initialize(context, mediaId)
        } ?: run {
            // A missing media_id ends the load here, before any NativeAd is built or any listener
            // is set.
            dialog.onLoadFail(config)
            return
        }
        val nativeAdBinder = NativeAdViewBinder.Builder(R.layout.layout_adpie_native_full)
            .setIconImageId(R.id.icon)
            .setTitleId(R.id.primary)
            .setDescriptionId(R.id.body)
            .setMainId(R.id.media_view)
            .setCallToActionId(R.id.cta)
            .setOptOutId(R.id.ad_icon)
            .build()

        (config.keySet["unit_id"] as String?)?.let { unitId ->
            nativeAd = NativeAd(context, nativeAdBinder)
            CLog.d("loadStart")

            nativeAd?.setSlotId(unitId)
        } ?: run {
            // A missing unit_id ends the load here after the SDK was already initialized.
            dialog.onLoadFail(config)
            return
        }

        // The listener is registered before loadAd so the result of this request reaches the
        // dialog.
        nativeAd?.setAdListener(object : NativeAd.AdListener {
            override fun onAdLoaded(nativeAdView: NativeAdView?) {
                CLog.d("onAdLoaded")
                dialog.onLoaded(config)
                // The dialog is told of success before nativeAdView is stored, so isLoaded stays
                // false until this line runs.
                this@PieAdLoader.nativeAdView = nativeAdView
            }

            override fun onAdFailedToLoad(errorCode: Int) {
                CLog.e("onAdFailedToLoad : $errorCode")
                dialog.onLoadFail(config)
            }

            override fun onAdClicked() {
            }

            override fun onAdShown() {
            }
        })

        nativeAd?.loadAd()
    }

    override fun show(activity: FragmentActivity, layout: RelativeLayout) {
        CLog.d("show : ${isLoaded()}, ${nativeAdView?.isResourceLoaded}, ${nativeAdView?.iconImageView}")
        // When nothing is loaded, show does nothing and the layout stays empty.
        val isShow = isLoaded()
        if (isShow) {
            // Both close controls get listeners holding this loader; if a view id is not found,
            // findViewById gives null and that listener is skipped.
            nativeAdView?.findViewById<View>(R.id.ad_close)?.onThrottleClick(CloseClickListener(this))
            nativeAdView?.findViewById<View>(R.id.progress_close_btn)?.onThrottleClick(ProgressCloseClickListener(this))

            layout.addView(
                nativeAdView,
                RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT)
            )
        }
    }

}
