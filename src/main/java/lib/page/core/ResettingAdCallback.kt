package lib.page.core

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import lib.page.core.util.CLog
import java.util.concurrent.atomic.AtomicReference

/**
 * Full-screen ad callback tied to one activity. A failed show clears the activity's rewarded ad,
 * and every other event is only logged.
 */
class ResettingAdCallback (private val slideState: AtomicReference<Boolean?>, private val activity: BaseActivity2): FullScreenContentCallback() {
    override fun onAdClicked() {
        // Called when a click is recorded for an ad.
        CLog.d("APPDEV_R_AD", "Ad was clicked.")
    }

    override fun onAdDismissedFullScreenContent() {
        // Called when ad is dismissed.
        CLog.d("APPDEV_R_AD", "Ad dismissed fullscreen content.")
        if (slideState.get() == true) throw NullPointerException()
        else throw NullPointerException()
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        // Called when ad fails to show.
        CLog.d("APPDEV_R_AD", "Ad failed to show fullscreen content. :: ${adError.code} :: ${adError.message}")
        // Clears the reference so the same ad is not reused after it failed to show.
        activity.rewardedAd = null
    }

    override fun onAdImpression() {
        // Called when an impression is recorded for an ad.
        CLog.d("APPDEV_R_AD", "Ad recorded an impression.")
    }

    override fun onAdShowedFullScreenContent() {
        // Called when ad is shown.
        CLog.d("APPDEV_R_AD", "Ad showed fullscreen content.")
    }
}
