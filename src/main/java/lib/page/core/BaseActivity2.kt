package lib.page.core

import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.ump.ConsentForm
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import lib.page.core.util.CLog

/** Base activity of the library's screens. */
open class BaseActivity2 : AppCompatActivity() {
    /** The screen to start after a permission request; blank for the main screen. */
    var requestClassName: String? = null

    /** The rewarded ad of this screen; dropped once it fails to show. */
    var rewardedAd: RewardedAd? = null

    var consentInformation: ConsentInformation? = null

    /**
     * Asks the consent service (UMP) whether this user must consent to ads (GDPR); when a form is
     * available it is loaded and shown while consent is required.
     */
    fun callUMPGDPR() {
        val params = ConsentRequestParameters.Builder()
            .setTagForUnderAgeOfConsent(false)
            .build()
        val info = UserMessagingPlatform.getConsentInformation(this)
        consentInformation = info
        info.requestConsentInfoUpdate(this, params,
            { onConsentInfoUpdateSuccess(this) },
            { formError -> CLog.d("UMP", "consent info update failed: ${formError.message}") })
    }

    companion object {
        @JvmStatic
        fun onConsentInfoUpdateSuccess(activity: BaseActivity2) {
            if (activity.consentInformation?.isConsentFormAvailable == true) {
                UserMessagingPlatform.loadConsentForm(activity,
                    { form -> onConsentFormLoaded(activity, form) },
                    { formError -> CLog.d("UMP", "consent form load failed: ${formError.message}") })
            }
        }

        /** Shows the form while consent is required; after it is dismissed the status is checked again. */
        @JvmStatic
        fun onConsentFormLoaded(activity: BaseActivity2, consentForm: ConsentForm) {
            if (activity.consentInformation?.consentStatus == ConsentInformation.ConsentStatus.REQUIRED) {
                consentForm.show(activity) { onConsentInfoUpdateSuccess(activity) }
            }
        }
    }
}
