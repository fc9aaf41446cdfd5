/*
 * Loads a 300x250 AdPopcorn SSP banner into an inflated layout for an AdFullDialog and reports the
 * outcome through dialog.onLoaded or dialog.onLoadFail. load stores the placement id, waits up to
 * 2 seconds for the SDK to report initialized, then calls initBanner. initBanner inflates the
 * binding, makes both close buttons dismiss the dialog, and suspends until the banner callback or
 * a preference-driven timeout decides the result. show attaches the inflated view, and destroy
 * stops the banner, so both act only after initBanner has set binding.
 */
package lib.page.core

import android.content.Context
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.fragment.app.FragmentActivity
import com.igaworks.ssp.AdPopcornSSP
import com.igaworks.ssp.AdSize
import com.igaworks.ssp.SSPErrorCode
import com.igaworks.ssp.part.banner.listener.IBannerEventCallbackListener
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
import lib.page.core.databinding.LayoutAdpopcornBannerFullBinding
import lib.page.core.util.CLog
import lib.page.core.util.FirebaseOpenAdConfig.KeysetModel
import lib.page.core.util.ViewExtensions.onThrottleClick

class AdPopcornBannerController(private val context: Context, val dialog: AdFullDialog) :
    BaseAdLoader() {
    /**
     * Set only by the success callback and never reset here, so it stays true even if that
     * callback arrives after the timeout has already reported failure.
     */
    private var adLoaded = false
    /**
     * Read in load before initBanner runs; it is null when the keySet has no ad_unit_id entry.
     */
    private var adUnitId: String? = null
    /**
     * Null until initBanner runs, so show and destroy do nothing before then.
     */
    private var binding: LayoutAdpopcornBannerFullBinding? = null

    init {
        if (!AdPopcornSSP.isInitialized(context)) {
            AdPopcornSSP.init(context)
        }
    }

    override fun destroy() {
        binding?.banner?.stopAd()
    }

    override fun isLoaded(): Boolean {
        return adLoaded
    }

    override fun load(model: KeysetModel) {
        adUnitId = model.keySet["ad_unit_id"]
        CLog.d("Load Start : ${this}")
        if (AdPopcornSSP.isInitialized(context)) {
            initBanner(model)
        } else {
            // Polls at 0, 400, 800, 1200 and 1600 ms; if the SDK is still not initialized at 2000
            // ms, the result is null, which becomes false and leads to onLoadFail.
            CoroutineScope(Dispatchers.Main).launch {
                try {
                    // Poll the SDK until it is initialized, giving up after 2 seconds
                    val success = withTimeoutOrNull(2000) {
                        while (!AdPopcornSSP.isInitialized(context)) {
                            delay(400)
                        }
                        return@withTimeoutOrNull true
                    } ?: false

                    if (success) {
                        initBanner(model)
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

    override fun show(activity: FragmentActivity, layout: RelativeLayout) {
        // -1 is MATCH_PARENT, so the banner layout fills the given RelativeLayout in both
        // directions.
        binding?.let { layout.addView(it.root, RelativeLayout.LayoutParams(-1, -1)) }
    }

    @OptIn(InternalCoroutinesApi::class)
    private fun initBanner(model: KeysetModel) {
        // Each call replaces the binding, so show uses the most recently inflated banner.
        binding = LayoutAdpopcornBannerFullBinding.inflate(LayoutInflater.from(context))
        binding?.adClose?.onThrottleClick { dialog.dismissAllowingStateLoss() }
        binding?.progressCloseBtn?.onThrottleClick { dialog.dismissAllowingStateLoss() }
        binding?.banner?.let {
            it.setPlacementId(adUnitId)
            it.setAdSize(AdSize.BANNER_300x250)
        }
        // The value is used as a timeout in milliseconds, read under the adpopcorn_timeout key
        // with 2000L also passed.
        val timeout = PrefsStore.getLong(2000L, "adpopcorn_timeout")
        // Used only to log how long the load ran before it timed out.
        val startTime = System.currentTimeMillis()
        CoroutineScope(Dispatchers.Main).launch {
            try {
                // Suspend until the banner reports a result; tryResume ignores repeated callbacks
                var success: Boolean = withTimeout(timeout.toLong()) {
                    // The listener is registered before loadAd, so a callback that fires straight
                    // away still reaches this continuation.
                    suspendCancellableCoroutine<Boolean> { continu ->
                        binding?.banner?.setBannerEventCallbackListener(object :
                            IBannerEventCallbackListener {
                            override fun OnBannerAdClicked() {
                                CLog.v("AD_JDI", "OnBannerAdClicked")
                            }

                            override fun OnBannerAdReceiveFailed(sspErrorCode: SSPErrorCode) {
                                CLog.v("AD_JDI", "OnBannerAdReceiveFailed : ${sspErrorCode.errorMessage}")
                                // A failure resumes with an exception, which the catch below turns
                                // into onLoadFail; tryResume returns null once the continuation
                                // has resumed or been cancelled, so a late callback is ignored.
                                continu.tryResumeWithException(Exception(sspErrorCode.errorMessage))
                                    ?.let { continu.completeResume(it) }
                            }

                            override fun OnBannerAdReceiveSuccess() {
                                adLoaded = true
                                CLog.v("AD_JDI", "OnBannerAdReceiveSuccess")
                                continu.tryResume(true, null)?.let { continu.completeResume(it) }
                            }
                        })
                        binding?.banner?.loadAd()
                    }
                }

                if (success) {
                    dialog.onLoaded(model)
                } else {
                    dialog.onLoadFail(model)
                }
            } catch (e: Throwable) {
                // withTimeout throws TimeoutCancellationException when no callback arrives in
                // time, and every error path ends in onLoadFail.
                if (e is TimeoutCancellationException) {
                    CLog.v("AD_JDI", "Timeout : ${System.currentTimeMillis() - startTime}")
                } else CLog.v("AD_JDI", "Exception : $e")
                dialog.onLoadFail(model)
            }
        }
    }
}
