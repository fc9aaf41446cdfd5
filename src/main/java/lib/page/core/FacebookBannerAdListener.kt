package lib.page.core

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.AdOptionsView
import com.facebook.ads.MediaView
import com.facebook.ads.NativeAdLayout
import com.facebook.ads.NativeAdListener
import com.facebook.ads.NativeBannerAd

import java.util.ArrayList

import lib.page.core.util.CLog

class FacebookBannerAdListener(private val fb: FacebookNativeBanner, private val mView: ViewGroup) :
    NativeAdListener {
    /**
     * Media download and impression callbacks need no handling here.
     */
    override fun onMediaDownloaded(p0: Ad?) {}

    override fun onError(p0: Ad?, p1: AdError?) {
        CLog.i("BannerFacebook_N onError   " + p1?.errorMessage)
        // The message is null when the SDK passes no error object.
        fb.onAdFailed(p1?.errorMessage)
    }

    override fun onAdLoaded(p0: Ad?) {
        // Only the ad this banner currently holds is rendered; callbacks for any other ad instance
        // are ignored.
        if (fb.nativeBannerAd != null && fb.nativeBannerAd === p0) {
            val nativeAd: NativeBannerAd = fb.nativeBannerAd!!
            // Clears any earlier view registration before binding the ad to freshly inflated
            // views.
            nativeAd.unregisterView()

            // Inflate the ad container.
            val nativeAdLayout =
                LayoutInflater.from(BaseApplication2.appContext)
                    .inflate(R.layout.layout_facebook, null) as NativeAdLayout

            // Inflate the Ad view and add it into the ad container.
            val adView =
                LayoutInflater.from(BaseApplication2.appContext)
                    .inflate(R.layout.view_native_fackbook, null) as LinearLayout
            // adView sits inside nativeAdLayout, and nativeAdLayout is the view later attached to
            // mView and stored as adView.
            nativeAdLayout.addView(adView)

            // Add the AdOptionsView
            val adChoicesContainer = adView.findViewById<RelativeLayout>(R.id.ad_choices_container)
            val adOptionsView = AdOptionsView(fb.activity, nativeAd, nativeAdLayout)
            // Emptied first, so the container holds exactly one options view.
            adChoicesContainer.removeAllViews()
            adChoicesContainer.addView(adOptionsView, 0)

            // Create native UI using the ad metadata.
            val nativeAdTitle = adView.findViewById<TextView>(R.id.native_ad_title)
            val nativeAdSocialContext = adView.findViewById<TextView>(R.id.native_ad_social_context)

            val sponsoredLabel = adView.findViewById<TextView>(R.id.native_ad_sponsored_label)
            val nativeAdIcon = adView.findViewById<MediaView>(R.id.native_icon_view)

            val nativeAdCallToAction = adView.findViewById<Button>(R.id.native_ad_call_to_action)

            // Set the Text.
            //Call to Action
            nativeAdCallToAction.text = nativeAd.adCallToAction
            // INVISIBLE rather than GONE keeps the button's space in the layout when there is no
            // call to action.
            nativeAdCallToAction.visibility =
                if (nativeAd.hasCallToAction()) View.VISIBLE else View.INVISIBLE

            //Title
            nativeAdTitle.text = nativeAd.advertiserName

            //social context
            nativeAdSocialContext.text = nativeAd.adSocialContext

            //sponsored label
            sponsoredLabel.text = nativeAd.sponsoredTranslation

            // Create a list of clickable views
            val clickableViews = ArrayList<View>()
            // Only the title and the call-to-action button are clickable; the icon is passed
            // separately as the media view.
            clickableViews.add(nativeAdTitle)
            clickableViews.add(nativeAdCallToAction)

            // Register the Title and CTA button to listen for clicks.
            nativeAd.registerViewForInteraction(
                adView,
                nativeAdIcon,
                clickableViews
            )
            // adView is set before onAdLoaded is reported.
            BannerAd.attachView(nativeAdLayout, mView)
            fb.adView = nativeAdLayout
            fb.onAdLoaded()
        }
    }

    override fun onAdClicked(p0: Ad?) {
        fb.reportClick()
    }

    override fun onLoggingImpression(p0: Ad?) {}
}
