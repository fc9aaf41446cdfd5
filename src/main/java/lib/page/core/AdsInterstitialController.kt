/*
 * Wraps a single interstitial delegate and picks its kind only when showAds runs: the AndroidX
 * version for FragmentActivity hosts, the legacy version for any other activity. The listener and
 * view model are kept here, so a delegate created later still receives both. Calls made before the
 * first showAds only store these values. Switching kinds detaches and dismisses the old delegate
 * before the new one is built.
 */
package lib.page.core

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.coupang.ads.interstitial.AdsLegacyInterstitial
import com.coupang.ads.interstitial.AdsXInterstitial
import com.coupang.ads.viewmodels.AdsViewModel

internal class AdsInterstitialController : InterstitialAds {

    private var listener: AdCallback? = null
    private var delegate: InterstitialAds? = null
    private var viewModel: AdsViewModel? = null

    /**
     * True only once a view model is bound and its current result exists and is not the Loading
     * state. It stays false before bindViewModel.
     */
    val isReady: Boolean
        get() {
            val value = viewModel?.dataResult?.value
            return value != null && value.data !is ResultExceptions.Loading<*>
        }

    override fun bindViewModel(viewModel: AdsViewModel) {
        this.viewModel = viewModel
        delegate?.bindViewModel(viewModel)
    }

    override fun dismiss() {
        delegate?.dismiss()
    }

    override fun setListener(listener: AdCallback?) {
        this.listener = listener
        delegate?.setListener(listener)
    }

    override fun showAds(context: Context) {

        // When no activity can be found, the listener is told and nothing is shown. The $activity
        // in the message always prints null here.
        val activity = Preconditions2.findActivity(context)
        if (activity == null) {
            listener?.onAdFailedToShow(AdsException("actualContext require Activity but is $activity", null))
            return
        }
        if (activity is FragmentActivity) {
            // A delegate that is already the right kind is reused, so its state is kept across
            // repeated showAds calls.
            if (delegate !is AdsXInterstitial) {
                // The old delegate's listener is cleared before it is dismissed, so callbacks it
                // sends while closing do not reach the listener being handed over.
                delegate?.setListener(null)
                delegate?.dismiss()
                delegate = AdsXInterstitial().apply {
                    setContentView(null)
                    setListener(this@AdsInterstitialController.listener)
                    this@AdsInterstitialController.viewModel?.let {
                        bindViewModel(it)
                    }
                }


            }
        } else {
            if (delegate !is AdsLegacyInterstitial) {
                delegate?.setListener(null)
                delegate?.dismiss()
                delegate = AdsLegacyInterstitial().apply {
                    setContentView(null)
                    setListener(this@AdsInterstitialController.listener)
                    this@AdsInterstitialController.viewModel?.let {
                        bindViewModel(it)
                    }
                }
            }
        }

        // Never null at this point, because each branch either keeps a delegate of the right kind
        // or assigns a new one.
        delegate?.showAds(context)
    }
}
