/*
 * Loads a native ad from the AdPopcorn SSP SDK into a freshly inflated layout and reports the
 * outcome to an AdFullDialog. load first waits for the SDK to be initialized, polling for at most
 * 2 seconds. bindAndLoad then inflates the binding, maps the ad view ids, wires the close buttons
 * and starts loadAd inside a coroutine with a timeout. A listener resumes that suspended coroutine
 * with true on success or with an exception on failure. Success makes the ad view visible and
 * calls dialog.onLoaded, while a timeout, failure or exception calls dialog.onLoadFail. show,
 * isLoaded and destroy act only on whichever binding the latest bindAndLoad created.
 */
package lib.page.core

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.fragment.app.FragmentActivity
import com.igaworks.ssp.AdPopcornSSP
import com.igaworks.ssp.SSPErrorCode
import com.igaworks.ssp.part.nativead.binder.AdPopcornSSPViewBinder
import com.igaworks.ssp.part.nativead.listener.INativeAdEventCallbackListener
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.withTimeoutOrNull
import lib.page.core.ad.dialog.AdFullDialog
import lib.page.core.databinding.LayoutAdpopcornNativeFullMediationBinding
import lib.page.core.util.CLog
import lib.page.core.util.FirebaseOpenAdConfig.KeysetModel
import lib.page.core.util.ViewExtensions.onThrottleClick

class AdPopcornNativeFullLoader(private val context: Context, private val dialog: AdFullDialog) : BaseAdLoader() {

    /**
     * Stays null until bindAndLoad runs; until then isLoaded returns false, show adds nothing and
     * destroy does nothing.
     */
    private var binding: LayoutAdpopcornNativeFullMediationBinding? = null
    /**
     * Set from the model's "ad_unit_id" entry on each load and used by bindAndLoad as the
     * placement id; it is null when the key is absent.
     */
    private var adUnitId: String? = null

    init {
        // Initialization is started once at construction; load still checks isInitialized and
        // polls if it is not yet true.
        if (!AdPopcornSSP.isInitialized(context)) {
            AdPopcornSSP.init(context)
        }
    }

    override fun destroy() {
        binding?.adpopcornNativeAd?.destroy()
    }

    override fun isLoaded(): Boolean {
        return binding?.adpopcornNativeAd?.isLoaded ?: false
    }

    override fun load(model: KeysetModel) {
        adUnitId = model.keySet["ad_unit_id"] as String?
        CLog.d("Load Start : $this")
        if (AdPopcornSSP.isInitialized(context)) {
            bindAndLoad(model)
        } else {
            // Polls every 400 ms under a 2000 ms cap, giving checks at 0, 400, 800, 1200 and 1600
            // ms before withTimeoutOrNull gives up and returns null.
            CoroutineScope(Dispatchers.Main).launch {
                try {
                    // Wait up to 2 seconds for the SDK to finish initializing.
                    val result = withTimeoutOrNull(2000) {
                        while (!AdPopcornSSP.isInitialized(context)) {
                            delay(400)
                        }
                        true
                    }

                    // result is true only when the loop exits on its own; a timeout yields null,
                    // which is reported as a load failure.
                    if (result == true) {
                        bindAndLoad(model)
                    } else {
                        dialog.onLoadFail(model)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    dialog.onLoadFail(model)
                }
            }
        }
    }

    /**
     * Does nothing when no binding has been inflated yet.
     */
    override fun show(activity: FragmentActivity, layout: RelativeLayout) {
        binding?.root?.let {
            layout.addView(it)
        }
    }

    private fun bindAndLoad(model: KeysetModel) {
        // Each load inflates a fresh binding and replaces the previous one. destroy only reaches
        // the current binding.
        binding = LayoutAdpopcornNativeFullMediationBinding.inflate(LayoutInflater.from(context))

        binding?.let {
            // The root id comes from R while the child ids come from the inflated views, so the
            // binder maps the SDK's title, description, icon, main image and call-to-action slots
            // onto this layout.
            val sspViewBinder = AdPopcornSSPViewBinder.Builder(R.id.adpopcorn_native_ad_view)
                .iconImageViewId(it.adpopcornNativeAdView.apsspNativeAdIconImage1.id)
                .descViewId(it.adpopcornNativeAdView.apsspNativeAdDesc1.id)
                .mainImageViewId(it.adpopcornNativeAdView.apsspNativeAdMainImage1.id)
                .titleViewId(it.adpopcornNativeAdView.apsspNativeAdTitle1.id)
                .callToActionId(it.adpopcornNativeAdView.apsspNativeAdCtatext1.id)
                .build()

            // Both the close button and the progress close button dismiss the dialog, and
            // onThrottleClick throttles repeated clicks.
            it.adpopcornNativeAdView.adClose.onThrottleClick { dialog.dismissAllowingStateLoss() }
            it.adpopcornNativeAdView.progressCloseBtn.onThrottleClick { dialog.dismissAllowingStateLoss() }

            CLog.e("JDI_0409", "Init : $it")
            it.adpopcornNativeAd.setPlacementId(adUnitId)
            it.adpopcornNativeAd.setAdPopcornSSPViewBinder(sspViewBinder)

            // Load wait limit in milliseconds, read from PrefsStore under the "adpopcorn_timeout"
            // key with 2000 passed as the other argument.
            val loadTimeout = PrefsStore.getLong(2000, "adpopcorn_timeout")
            // This start time is passed to the listener, so the timeout and impression logs show
            // milliseconds elapsed since the load began.
            val startTime = System.currentTimeMillis()
            CLog.i("NativeFull ADpopcorn try to attach()!!   $adUnitId ${Thread.currentThread()}, $adUnitId, loadTimeout : $loadTimeout")

            CoroutineScope(Dispatchers.Main).launch {
                runCatching {
                    val result = withTimeout(loadTimeout) {
                        // The listener is registered before loadAd so its callback resumes this
                        // continuation. Success resumes with true, and a failure resumes with an
                        // exception that ends up in onFailure.
                        suspendCancellableCoroutine<Boolean> { continuation ->
                            it.adpopcornNativeAd.setNativeAdEventCallbackListener(NativeAdEventListener2(it, continuation, startTime))
                            it.adpopcornNativeAd.loadAd()
                        }
                    }
                    if (result) {
                        it.adpopcornNativeAd.visibility = View.VISIBLE
                        dialog.onLoaded(model)
                    } else {
                        it.adpopcornNativeAd.visibility = View.INVISIBLE
                        dialog.onLoadFail(model)
                    }
                }.onFailure { e ->
                    if (e is TimeoutCancellationException) {
                        CLog.v("AD_JDI", "Timeout : ${System.currentTimeMillis() - startTime}")
                    } else {
                        CLog.v("AD_JDI", "Exception : $e")
                    }
                    dialog.onLoadFail(model)
                }
            }
        }
    }

    /**
     * tryResume and completeResume are internal coroutine API, hence the opt-in. tryResume returns
     * null once the continuation is already resumed or cancelled (for example after the timeout),
     * so a late SDK callback changes nothing.
     */
    @OptIn(InternalCoroutinesApi::class)
    private class NativeAdEventListener2(
        private val binding: LayoutAdpopcornNativeFullMediationBinding,
        private val continuation: CancellableContinuation<Boolean>,
        private val startTime: Long

    ) : INativeAdEventCallbackListener {
        override fun onNativeAdLoadSuccess() {
            CLog.v("AD_JDI", "onNativeAdLoadSuccess : adpopcornNativeAd.isLoaded = ${binding.adpopcornNativeAd.isLoaded}")
            continuation.tryResume(true)?.let { continuation.completeResume(it) }
        }

        override fun onNativeAdLoadFailed(error: SSPErrorCode?) {
            CLog.v("AD_JDI", "onNativeAdLoadFailed : ${error?.errorMessage}")
            // The SSP error message becomes the exception message; a null error gives an exception
            // with a null message.
            continuation.tryResumeWithException(Exception(error?.errorMessage))?.let { continuation.completeResume(it) }
        }

        /**
         * Hidden, click and impression events only log and never touch the continuation.
         */
        override fun onAdHidden() { }
        override fun onClicked() {
            CLog.e("AD_JDI", "ClickFromAdPopcornListener")
        }

        override fun onImpression() {
            // Measured from the moment bindAndLoad started the load, not from when the ad was
            // shown.
            CLog.e("Impression Duration : ${System.currentTimeMillis() - startTime}")
            CLog.d("BannerAdPopcorn_N  onImpression  ::  네이티브 광고가 화면에 노출되었을 때 ")

        }

    }
}
