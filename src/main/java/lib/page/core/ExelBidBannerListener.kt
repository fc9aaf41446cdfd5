/*
 * Relays ExelBid banner results, tagged with the keyset, to a MediationFullAd owner and its
 * dialog. A load marks the owner visible, and a failure hides the ExelBid view.
 */
package lib.page.core

import android.view.View

import com.altelin.exelbid.common.ExelBidError
import com.altelin.exelbid.common.OnBannerAdListener

import lib.page.core.util.CLog
import lib.page.core.util.FirebaseOpenAdConfig

class ExelBidBannerListener(
    private val owner: MediationFullAd,
    private val keyset: FirebaseOpenAdConfig.KeysetModel
) : OnBannerAdListener {
    override fun onAdClicked() {}
    override fun onAdFailed(errorCode: ExelBidError, i: Int) {
        CLog.d("Exelbid onAdFailed : $errorCode, $i")

        owner.binding?.exelbidView?.visibility = View.GONE
        // With no orderResult, the dialog is told the load failed. Otherwise the next mediation is
        // requested.
        when(owner.orderResult) {
            null -> { owner.dialog.onLoadFail(keyset)}
            else -> { owner.requestNextMediation(keyset)}
        }

    }

    override fun onAdLoaded() {
        CLog.d("Exelbid onAdLoaded")
        owner.dialog.onLoaded(keyset)
        owner.visible = true
    }


}
