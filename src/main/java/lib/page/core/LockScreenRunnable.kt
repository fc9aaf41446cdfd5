package lib.page.core

import com.amazon.device.ads.DTBAdView

/** Posted by ApsBannerAd.onDetached on its removed ad view: destroys the view once it is off screen. */
class LockScreenRunnable(kind: Int, private val view: DTBAdView, banner: ApsBannerAd) : Runnable {
    /**
     * Only the view is kept; kind and banner are not stored.
     */
    override fun run() {
        view.destroy()
    }
}
