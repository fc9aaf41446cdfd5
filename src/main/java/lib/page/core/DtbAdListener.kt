/*
 * Forwards the APS bid result to its banner: a failure passes the SDK's error message to
 * onAdFailed, and any success calls onAdLoaded without reading the response.
 */
package lib.page.core

import android.view.ViewGroup
import com.amazon.device.ads.AdError
import com.amazon.device.ads.DTBAdCallback
import com.amazon.device.ads.DTBAdResponse

/** Relays the APS bid request's answer to its ApsBannerAd. */
class DtbAdListener(private val banner: ApsBannerAd, private val layout: ViewGroup) : DTBAdCallback {
    override fun onFailure(error: AdError) {
        banner.onAdFailed(error.message)
    }

    override fun onSuccess(response: DTBAdResponse) {
        banner.onAdLoaded()
    }
}
