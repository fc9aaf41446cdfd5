/*
 * Shows a Mobwith native banner. When the activity is ready, it checks whether the SDK is ready.
 * Later, attach() inflates a layout, wraps it in a native ad view bound to that layout's element
 * ids, and inserts it into the group. It then sets a listener and loads the ad. An SDK that is not
 * ready, or any error during setup, is reported through fail().
 */
package lib.page.core

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.mobwith.sdk.MobwithNativeAdView
import lib.page.core.util.CLog

class BannerMobwithNative(placementName: String?, adConfig: AdapterCallbacks.AdRequestOptions?) :
    RectAdBase(placementName, adConfig) {
    override fun getAdTypeName(): String {
        return "mobwith_n"
    }

    override fun onActivityReady(mainActivity: BaseActivity2?) {
        super.onActivityReady(mainActivity)

        // initialized stays false unless AdUtils reports the config ready, and then attach() fails
        // at once.
        val mobwithReady = AdUtils.isReady(config)
        if (mobwithReady) {
            initialized = true
        }
    }

    override fun attach(group: ViewGroup?) {
        super.attach(group)

        if (!initialized) {
            fail("NOT init SDK")
            return
        }

        CLog.i("BannerMobwithNative try to attach()!!")

        // Setup runs only while adView is null, so a later attach() with adView already set builds
        // and loads nothing here.
        if (adView == null) {
            try {
                var mhUnitId = getStringRes("mobwith_native_unit_id")
                adView = View.inflate(activity, R.layout.layout_mobwith_native, null)
                var nativeAdView = MobwithNativeAdView(activity, mhUnitId, adView as FrameLayout, R.layout.layout_mobwith_native, R.id.mediaContainerView, R.id.imageViewAD, R.id.imageViewLogo, R.id.textViewTitle, R.id.textViewDesc, R.id.buttonGo, R.id.infoViewLayout, R.id.imageViewInfo)
                nativeAdView!!.setUnitId(mhUnitId)
                attachView(adView, group)

                nativeAdView!!.setAdListener(MobwithAdListener(this))

                nativeAdView!!.loadAd() // Load Mobwith Native Ad.
            } catch (e: Exception) {
                // Any exception from inflation or SDK setup becomes a failure that carries its
                // message.
                fail("CODE :: " + e.message)
                return
            }
        }
    }

    override fun hide() {
        super.hide()
    }
}
