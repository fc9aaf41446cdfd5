/*
 * Receives the result of a native ad load for a PangleNativeFull owner, fills a newly inflated
 * layout binding with the ad's content and reports the outcome to the owner's dialog along with
 * the keyset. A null ad, an SDK error or any throwable while building the view ends in onLoadFail;
 * only a view built without error reaches onLoaded. The listener writes the ad and the binding
 * into the owner, so those fields hold the last ad it received. At the end the views are
 * registered with the ad for interaction.
 */
package lib.page.core

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.bumptech.glide.Glide
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAd
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdData
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdInteractionListener
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdLoadListener
import com.google.firebase.crashlytics.FirebaseCrashlytics
import lib.page.core.databinding.LayoutPangleNativeFullBinding
import lib.page.core.util.CLog
import lib.page.core.util.FirebaseOpenAdConfig
import lib.page.core.util.ViewExtensions.onThrottleClick

class NativeLoadListener(
    val owner: PangleNativeFull,
    val keyset: FirebaseOpenAdConfig.KeysetModel
): PAGNativeAdLoadListener{
    override fun onAdLoaded(nativeAd: PAGNativeAd?) {
        if(nativeAd == null) {
            owner.dialog.onLoadFail(keyset)
        } else {
            val ctx = owner.context

            try {
                // Assigned first, so if a later step throws, the owner still holds this ad and
                // whatever binding was set.
                owner.nativeAd = nativeAd;
                // Inflated with no parent, so the root is not attached to any view yet.
                owner.binding =
                    LayoutPangleNativeFullBinding.inflate(LayoutInflater.from(ctx), null, false)

                owner.binding?.textTitle?.text = nativeAd.nativeAdData.title
                owner.binding?.textDesc?.text = nativeAd.nativeAdData.description
                val iconUrl = nativeAd.nativeAdData.icon.imageUrl
                // A blank icon URL skips Glide, so no image load is attempted.
                if(!iconUrl.isBlank()){
                    owner.binding?.imgIcon?.let {
                        Glide.with(ctx).load(iconUrl).into(it)
                    }
                }
                // Both close controls dismiss with state loss allowed, so dismissing after the
                // host has saved its state does not throw.
                owner.binding?.btnClose?.onThrottleClick {
                    owner.dialog.dismissAllowingStateLoss()
                }
                owner.binding?.progressCloseBtn?.onThrottleClick {
                    owner.dialog.dismissAllowingStateLoss()
                }

                owner.binding?.adLogo?.let {
                    // The SDK's ad logo view fills the adLogo container in both directions.
                    it.addView(
                        nativeAd.nativeAdData.adLogoView,
                        RelativeLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT
                        )
                    )
                }

                //비디오 광고
                if(nativeAd.nativeAdData.mediaType == PAGNativeAdData.PAGNativeMediaType.PAGNativeMediaTypeVideo) {
                    owner.binding?.fieldVideo?.visibility = View.VISIBLE
                    owner.binding?.imageMain?.visibility = View.GONE

                    // Added only when it has no parent, because adding a view that already has a
                    // parent throws IllegalStateException.
                    nativeAd.nativeAdData.mediaView?.let { view ->
                        if (view.parent == null) {
                            owner.binding?.fieldVideo?.addView(view )
                        }
                    }
                } else {
                    owner.binding?.fieldVideo?.visibility = View.GONE
                    owner.binding?.imageMain?.visibility = View.VISIBLE
                }

                // The CTA, title and icon go into allViews; the media area goes into
                // clickableViews. Both lists are passed to the SDK in that order.
                val allViews = ArrayList<View>()
                owner.binding?.btnCta?.let { allViews.add(it) }
                owner.binding?.textTitle?.let { allViews.add(it) }
                owner.binding?.imgIcon?.let { allViews.add(it) }

                val clickableViews = ArrayList<View>()
                // For video ads the clickable area is the video container, otherwise the main
                // image.
                if(nativeAd.nativeAdData.mediaType == PAGNativeAdData.PAGNativeMediaType.PAGNativeMediaTypeVideo) {
                    owner.binding?.fieldVideo?.let { clickableViews.add(it) }
                } else {
                    owner.binding?.imageMain?.let { clickableViews.add(it) }
                }


                // Registration happens only when the binding exists, and the interaction callbacks
                // do nothing.
                owner.binding?.root?.let { ad ->
                    nativeAd.registerViewForInteraction(ad,clickableViews,allViews,null,
                        object: PAGNativeAdInteractionListener{
                            override fun onAdShowed() {
                            }

                            override fun onAdClicked() {
                            }

                            override fun onAdDismissed() {
                            }
                        })
                }

            } catch (e:Throwable){
                // Any failure while building reports a failed load and records the exception; the
                // return skips onLoaded.
                owner.dialog.onLoadFail(keyset)
                FirebaseCrashlytics.getInstance().recordException(e)
                return
            }
            owner.dialog.onLoaded(keyset)
        }
    }

    override fun onError(code: Int, message: String?) {
        // SDK load errors are logged with their code and message before the load is marked failed.
        CLog.w("AD_JDI", "onError : $code, $message")
        owner.dialog.onLoadFail(keyset)
    }


}
