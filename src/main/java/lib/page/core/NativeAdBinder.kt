/*
 * Listens to an InMobi native ad for an InMobiNativeBanner host and fills the host's adView when
 * the ad loads. Clicks go to host.reportClick, and load failures go to host.onAdFailed with the
 * SDK message. On success, the icon, title, description, call-to-action and rating are bound, and
 * the SDK's primary view is added at screen width. The host is then told the ad loaded, before its
 * view is attached to the container.
 */
package lib.page.core

import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import com.inmobi.ads.AdMetaInfo
import com.inmobi.ads.InMobiAdRequestStatus
import com.inmobi.ads.InMobiNative
import com.inmobi.ads.listeners.NativeAdEventListener
import com.squareup.picasso.Picasso
import lib.page.core.util.CLog
import lib.page.core.util.ViewExtensions.onThrottleClick

class NativeAdBinder(val host: InMobiNativeBanner, val container: ViewGroup?) : NativeAdEventListener() {

    override fun onAdClicked(inMobiNative: InMobiNative) {
        CLog.d("jdoe", "onAdClicked")
        host.reportClick()
    }

    override fun onAdImpressed(inMobiNative: InMobiNative) {
        CLog.d("jdoe", "onAdImpressed")
    }

    override fun onAdLoadFailed(inMobiNative: InMobiNative, inMobiAdRequestStatus: InMobiAdRequestStatus) {
        host.onAdFailed(inMobiAdRequestStatus.getMessage().toString())
    }

    override fun onAdLoadSucceeded(inMobiNative: InMobiNative, adMetaInfo: AdMetaInfo) {
        // A successful load needs a non-null container and a host adView holding these six ids; a
        // null adView makes the casts below throw.
        val parent = container!!

        val view = host.adView

        val adIcon = view?.findViewById<View>(R.id.adIcon) as ImageView
        val adTitle = view?.findViewById<View>(R.id.adTitle) as TextView
        val adDescription = view?.findViewById<View>(R.id.adDescription) as TextView
        val adAction = view?.findViewById<View>(R.id.adAction) as Button
        val adContent = view?.findViewById<View>(R.id.adContent) as FrameLayout
        val adRating = view?.findViewById<View>(R.id.adRating) as RatingBar

        Picasso.get().load(inMobiNative.getAdIconUrl())
            .into(adIcon)
        adTitle.setText(inMobiNative.getAdTitle())
        adDescription.setText(inMobiNative.getAdDescription())
        adAction.setText(inMobiNative.getAdCtaText())

        CLog.d("jdoe", "inMobiNative.adTitle   " + inMobiNative.getAdTitle()
            + "      inMobiNative.adDescription    " + inMobiNative.getAdDescription()+
                " inMobiNative.adRating     " + inMobiNative.getAdRating()
        )

        val displayMetrics = DisplayMetrics()
        // The primary view is given the width in pixels of the activity's default display.
        host.activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics)
        adContent.addView(
            inMobiNative.getPrimaryViewOfWidth(host.activity, adContent, parent, displayMetrics.widthPixels)
        )

        val rating = inMobiNative.getAdRating()
        // A zero rating leaves the bar as the layout set it.
        if (rating.toDouble() != 0.0) {
            adRating.setRating(rating)
        }
        // Call-to-action clicks go through onThrottleClick with a handler bound to the host.
        adAction.onThrottleClick(AdActionClickHandler(host))
        host.adView!!
        host.onAdLoaded()

        BannerAd.attachView(host.adView, parent)
    }
}
