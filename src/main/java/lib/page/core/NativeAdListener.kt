package lib.page.core

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import com.altelin.exelbid.common.ExelBidError
import com.altelin.exelbid.common.OnAdNativeListener

/** Relays the Exelbid native banner's events to its ExelBidBanner2; a loaded ad makes its view visible. */
class NativeAdListener(
    private val banner: ExelBidBanner2,
    private val view: RelativeLayout,
    private val mainImage: ImageView
) : OnAdNativeListener {
    override fun onFailed(error: ExelBidError?, statusCode: Int) {
        // error may be null, and then the message is the text "null".
        banner.onAdFailed(error.toString())
    }

    /**
     * Nothing to do here; the views became visible when the ad loaded.
     */
    override fun onShow() {
    }

    override fun onClick() {
        banner.reportClick()
    }

    /**
     * The views are made visible before the banner is told the ad has loaded.
     */
    override fun onLoaded() {
        view.visibility = View.VISIBLE
        mainImage.visibility = View.VISIBLE
        banner.onAdLoaded()
    }
}
