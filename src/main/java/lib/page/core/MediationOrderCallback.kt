/*
 * Passes a mediation order result to its owner, but only when the result is non-empty.
 */
package lib.page.core

import com.altelin.exelbid.lib.ads.mediation.MediationOrderResult
import lib.page.core.util.CLog

class MediationOrderCallback(val owner: ExelbidBannerMediated) : (MediationOrderResult) -> Unit {
    override fun invoke(rst: MediationOrderResult) {
        CLog.d("ADDEV_AD", "Exelbid onMediationOrderResult")
        // An empty result is dropped, so the owner is not notified. A non-empty one is stored
        // before onMediationOrderReady, so the owner can read it there.
        if (rst.size > 0) {
            owner.mediationResult = rst
            owner.onMediationOrderReady()
        }
    }
}
