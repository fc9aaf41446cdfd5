/*
 * Passes banner events from the Inneractive SDK to the owning ad. Only clicks do anything: each
 * click is logged and then sent, with the keyset this listener was built with, to the owner's
 * dialog. Every other event is accepted and ignored.
 */
package lib.page.core

import com.fyber.inneractive.sdk.external.InneractiveAdSpot
import com.fyber.inneractive.sdk.external.InneractiveAdViewEventsListener
import com.fyber.inneractive.sdk.external.InneractiveUnitController

import lib.page.core.util.CLog
import lib.page.core.util.FirebaseOpenAdConfig

class ExelBidAdListener(
    val owner: MediationFullAd,
    val keyset: FirebaseOpenAdConfig.KeysetModel
) : InneractiveAdViewEventsListener {

    override fun onAdImpression(inneractiveAdSpot: InneractiveAdSpot) {
    }

    override fun onAdClicked(inneractiveAdSpot: InneractiveAdSpot) {
        CLog.d("BannerExelBid   onClick")
        // The keyset passed in at construction goes with the click, so the dialog gets the
        // configuration of this particular ad.
        owner.dialog.onClick(keyset)
    }

    override fun onAdWillCloseInternalBrowser(inneractiveAdSpot: InneractiveAdSpot) {
    }

    override fun onAdWillOpenExternalApp(inneractiveAdSpot: InneractiveAdSpot) {

    }

    override fun onAdExpanded(inneractiveAdSpot: InneractiveAdSpot) {
    }

    override fun onAdResized(inneractiveAdSpot: InneractiveAdSpot) {
    }

    override fun onAdCollapsed(inneractiveAdSpot: InneractiveAdSpot) {
    }

    override fun onAdEnteredErrorState(inneractiveAdSpot: InneractiveAdSpot, adDisplayError: InneractiveUnitController.AdDisplayError) {
    }
}
