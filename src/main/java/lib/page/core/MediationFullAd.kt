/*
 * Loads one full-screen ad through a mediation waterfall and shows it in a dialog's layout. load
 * inflates the layout, sets up the ExelBid view, creates an Inneractive spot when both DT ids
 * exist, and asks ExelBid for an ordered queue of mediation types. requestNextMediation takes one
 * entry per call, and each network's failure callback calls it again. The chain ends when a source
 * succeeds (visible set, dialog.onLoaded) or the queue runs out (dialog.onLoadFail). show attaches
 * the root only once isLoaded holds, so load must come first.
 */
package lib.page.core

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.fragment.app.FragmentActivity
import com.fyber.inneractive.sdk.external.InneractiveAdManager
import com.fyber.inneractive.sdk.external.InneractiveAdRequest
import com.fyber.inneractive.sdk.external.InneractiveAdSpot
import com.fyber.inneractive.sdk.external.InneractiveAdSpotManager
import com.fyber.inneractive.sdk.external.InneractiveAdViewEventsListener
import com.fyber.inneractive.sdk.external.InneractiveAdViewUnitController
import com.fyber.inneractive.sdk.external.InneractiveErrorCode
import com.fyber.inneractive.sdk.external.InneractiveUnitController
import com.altelin.exelbid.ExelBid
import com.altelin.exelbid.common.ExelBidError
import com.altelin.exelbid.common.OnBannerAdListener
import com.altelin.exelbid.common.OnMediationOrderResultListener
import com.altelin.exelbid.lib.ads.mediation.MediationOrderResult
import com.altelin.exelbid.lib.ads.mediation.MediationType
import lib.page.core.ad.dialog.AdFullDialog
import lib.page.core.databinding.AppLayoutExelbidBannerFullMediationBinding
import lib.page.core.util.CLog
import lib.page.core.util.FirebaseOpenAdConfig.KeysetModel
import lib.page.core.util.ViewExtensions.onThrottleClick

class MediationFullAd(
    private val context: Context,
    val dialog: AdFullDialog
) : BaseAdLoader() {

    /**
     * Null until load inflates it, so every use goes through ?. and does nothing before then. Each
     * load replaces it.
     */
    var binding: AppLayoutExelbidBannerFullMediationBinding? = null

    /**
     * Holds the mediation entries still to try; each polled entry's first component is its
     * MediationType.
     */
    var orderResult: MediationOrderResult? = null
    private var currentMediation: MediationType? = null

    private var digitalTurbineSpot: InneractiveAdSpot? = null
    private var digitalTurbineRequest: InneractiveAdRequest? = null
    private var digitalTurbineController: InneractiveAdViewUnitController? = null
    /**
     * Set by the ExelBid load callback and by a successful spot request. isLoaded reads it, and
     * show uses it to decide whether the ExelBid view is visible.
     */
    var visible = false

    override fun destroy() {
        CLog.w("DEV_LOG", "Exelbid NativeFull Med Destroy")
        binding?.exelbidView?.onDestroy()
        digitalTurbineSpot?.destroy()
    }

    override fun isLoaded(): Boolean {
        // A spot reporting isReady counts as loaded even while visible is still false.
        return visible || digitalTurbineSpot?.isReady == true
    }

    override fun load(data: KeysetModel) {
        CLog.d("DEV_LOG", "Init : $data")
        binding = AppLayoutExelbidBannerFullMediationBinding.inflate(LayoutInflater.from(context), null, false)
        // With no mediation_key nothing is configured, and the elvis branch reports failure
        // straight away.
        val key = data.keySet["mediation_key"]
        key?.let {
            CLog.i("MediKey : $it")
            binding?.exelbidView?.setAdUnitId(it)
            binding?.exelbidView?.setAdListener(ExelBidBannerListener(this, data))


            val digiApp = data.keySet["digi_app_id"]
            val digiUnit = data.keySet["digi_unit_id"]
            // Both ids must be non-blank. Otherwise digitalTurbineSpot stays null, and any DT
            // entry is skipped later.
            if (!digiApp.isNullOrBlank() && !digiUnit.isNullOrBlank()) {
                createDigitalTurbine(digiApp, digiUnit, data)
            }

            ExelBid.getMediationData(
                context, it,
                arrayListOf(MediationType.EXELBID, MediationType.ADFIT, MediationType.DT),
                object : OnMediationOrderResultListener {
                    override fun onMediationFail(i: Int, s: String?) {
                        CLog.e("Mediation Fail : $i, $s")
                        dialog.onLoadFail(data)
                    }

                    override fun onMediationOrderResult(mediationOrderResult: MediationOrderResult) {
                        CLog.d("DEV_AD", "Exelbid onMediationOrderResult")
                        if (mediationOrderResult.size > 0) {
                            orderResult = mediationOrderResult
                            requestNextMediation(data)
                        } else {
                            dialog.onLoadFail(data)
                        }
                    }
                })
        } ?: dialog.onLoadFail(data)
    }

    private fun createDigitalTurbine(appId: String, placementId: String, data: KeysetModel) {
        CLog.d("DEV_AD", "createDigitalTurbine $appId $placementId")
        val appContext = BaseApplication2.appContext
        // The SDK is initialised with the given context, and the app's package name becomes the
        // user id.
        InneractiveAdManager.initialize(context, appId)
        // Set the user id
        InneractiveAdManager.setUserId(appContext.packageName)

        digitalTurbineRequest = InneractiveAdRequest(placementId)
        digitalTurbineSpot = InneractiveAdSpotManager.get().createSpot()
        // Create an ad view controller.
        digitalTurbineController = InneractiveAdViewUnitController()

        // The controller must exist before it is added to the spot. Request results go to
        // DigitalTurbineRequestListener, and view events go to the controller's listener.
        digitalTurbineSpot?.addUnitController(digitalTurbineController)
        digitalTurbineSpot?.setRequestListener(DigitalTurbineRequestListener(this, data))

        digitalTurbineController?.setEventsListener(ExelBidAdListener(this, data))
    }

    fun requestNextMediation(data: KeysetModel) {
        // Covers both a result that never arrived and a queue already drained, ending the
        // waterfall.
        if (orderResult == null || orderResult?.size == 0) {
            dialog.onLoadFail(data)
            return
        }
        CLog.d("DEV_LOG", "Mediation List size :: ${orderResult?.size}")
        // poll removes the head, so each call advances one step. With a queue of EXELBID then DT,
        // the first call loads the ExelBid view. If its onAdFailed fires, the next call requests
        // the spot.
        currentMediation = orderResult?.poll()?.first
        CLog.d("DEV_LOG", "CurrentMediation Type : $currentMediation")
        currentMediation?.let {
            CLog.d("DEV_LOG", "$it :: Request...")
            when (it) {
                MediationType.EXELBID -> {
                    binding?.exelbidView?.loadAd()
                }

                MediationType.ADFIT -> {
                    // ADFIT has no loader here, so the entry is skipped by recursing straight to
                    // the next one.
                    requestNextMediation(data)
                }

                MediationType.DT -> {
                    // No spot means the DT ids were missing in load, so this entry is skipped.
                    if (digitalTurbineSpot == null) {
                        requestNextMediation(data)
                        return
                    }
                    // A spot already holding a ready ad is unbound from the banner before it is
                    // asked for a new one.
                    if (digitalTurbineSpot?.isReady == true) {
                        digitalTurbineController?.unbindView(binding?.digitalTurbineContainer?.banner)
                    }
                    digitalTurbineSpot?.requestAd(digitalTurbineRequest)
                }

                else -> {
                    // Any other type stops the waterfall with a failure instead of skipping.
                    CLog.d("DEV_LOG", "$currentMediation :: Not Setting...")
                    dialog.onLoadFail(data)
                }
            }
        }
    }

    override fun show(activity: FragmentActivity, root: RelativeLayout) {
        if (isLoaded()) {
            binding?.adClose?.onThrottleClick(CloseClickAction(this))
            binding?.progressCloseBtn?.onThrottleClick(ProgressCloseClickAction(this))

            try {
                // A root still attached from an earlier show would make addView throw, so its old
                // parent is emptied first. This removes every child of that parent, not only the
                // root.
                binding?.root?.parent?.apply {
                    (this as ViewGroup).removeAllViews()
                }
            } catch (e: Exception) {
                CLog.e(e)
            }
            // Both sizes are -1, which is MATCH_PARENT, so the ad fills root.
            root.addView(binding?.root, RelativeLayout.LayoutParams(-1, -1))
            binding?.exelbidView?.visibility = if (visible) View.VISIBLE else View.GONE

            // The spot's ad is bound into its banner container only at show time, and the
            // container is then revealed.
            if (digitalTurbineSpot?.isReady == true) {
                CLog.d("DEV_LOG", "Show DT")
                digitalTurbineController?.bindView(binding?.digitalTurbineContainer?.banner)
                binding?.digitalTurbineContainer?.root?.visibility = View.VISIBLE
            }
        }
    }

    private class CloseClickAction(private val parent: MediationFullAd) : Function0<Unit> {
        override fun invoke() {
            // Both close buttons end the ad the same way, by dismissing the dialog.
            parent.dialog.dismissAllowingStateLoss()
        }
    }

    private class ProgressCloseClickAction(private val parent: MediationFullAd) : Function0<Unit> {
        override fun invoke() {
            parent.dialog.dismissAllowingStateLoss()
        }
    }

    /**
     * Success marks the ad visible and notifies the dialog; failure moves the waterfall to its
     * next entry.
     */
    private class DigitalTurbineRequestListener(private val parent: MediationFullAd, private val data: KeysetModel) : InneractiveAdSpot.RequestListener {
        override fun onInneractiveSuccessfulAdRequest(p0: InneractiveAdSpot) {
            CLog.d("DEV_AD", "onInneractiveSuccessfulAdRequest ${p0.isReady}")
            parent.visible = true
            parent.dialog.onLoaded(data)
        }

        override fun onInneractiveFailedAdRequest(p0: InneractiveAdSpot, p1: InneractiveErrorCode) {
            CLog.d("DEV_AD", "onInneractiveFailedAdRequest $p1")
            parent.requestNextMediation(data)
        }
    }

    private class ExelBidAdListener(private val parent: MediationFullAd, private val data: KeysetModel) : InneractiveAdViewEventsListener {
        override fun onAdImpression(p0: InneractiveAdSpot?) {
        }

        override fun onAdClicked(p0: InneractiveAdSpot?) {
        }

        override fun onAdEnteredErrorState(p0: InneractiveAdSpot?, p1: InneractiveUnitController.AdDisplayError?) {
        }

        /**
         * Only leaving the ad, to an external app or out of the internal browser, is reported as a
         * click. The other events are ignored.
         */
        override fun onAdWillOpenExternalApp(p0: InneractiveAdSpot?) {
            parent.dialog.onClick(data)
        }

        override fun onAdWillCloseInternalBrowser(p0: InneractiveAdSpot?) {
            parent.dialog.onClick(data)
        }

        override fun onAdExpanded(p0: InneractiveAdSpot?) {
        }

        override fun onAdResized(p0: InneractiveAdSpot?) {
        }

        override fun onAdCollapsed(p0: InneractiveAdSpot?) {
        }
    }

    /**
     * A load marks the ad visible for show, clicks are forwarded, and a failure advances the
     * waterfall.
     */
    private class ExelBidBannerListener(private val parent: MediationFullAd, private val data: KeysetModel) : OnBannerAdListener {
        override fun onAdLoaded() {
            CLog.d("DEV_AD", "Exelbid success")
            parent.visible = true
            parent.dialog.onLoaded(data)
        }

        override fun onAdClicked() {
            parent.dialog.onClick(data)
        }

        override fun onAdFailed(adError: ExelBidError?, statusCode: Int) {
            CLog.d("DEV_AD", "Exelbid failed $adError")

            parent.requestNextMediation(data)
        }

    }
}
