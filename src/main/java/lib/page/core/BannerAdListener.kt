/*
 * Receives the ad SDK's view events for an ExelBid banner and passes on only clicks: onAdClicked
 * logs and calls onClick on the banner's adListener. Every other callback, including impression,
 * error and expand events, does nothing.
 */
package lib.page.core

import com.fyber.inneractive.sdk.external.InneractiveAdSpot
import com.fyber.inneractive.sdk.external.InneractiveAdViewEventsListener
import com.fyber.inneractive.sdk.external.InneractiveUnitController
import lib.page.core.util.CLog

class BannerAdListener(val banner: ExelBidBanner) : InneractiveAdViewEventsListener {

    override fun onAdWillCloseInternalBrowser(inneractiveAdSpot: InneractiveAdSpot) {

    }

    override fun onAdClicked(inneractiveAdSpot: InneractiveAdSpot) {
        CLog.d("BannerExelBid   onClick")
        banner.adListener.onClick()
    }

    override fun onAdEnteredErrorState(inneractiveAdSpot: InneractiveAdSpot, adDisplayError: InneractiveUnitController.AdDisplayError) {

    }

    override fun onAdExpanded(inneractiveAdSpot: InneractiveAdSpot) {

    }

    override fun onAdResized(inneractiveAdSpot: InneractiveAdSpot) {

    }

    override fun onAdWillOpenExternalApp(inneractiveAdSpot: InneractiveAdSpot) {

    }

    /**
     * Impressions are not passed on to the banner.
     */
    override fun onAdImpression(inneractiveAdSpot: InneractiveAdSpot) {
    }

    override fun onAdCollapsed(inneractiveAdSpot: InneractiveAdSpot) {

    }
}
