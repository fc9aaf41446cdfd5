/*
 * Loads a Pangle native ad for a full-screen ad dialog. load reads an app id and a placement id
 * from the keyset, initializes the Pangle SDK on the main thread within a timeout, and then
 * requests the native ad through a NativeLoadListener. A missing key, a failed init, a timeout and
 * any other exception all end in dialog.onLoadFail. InitCallback turns the SDK's init callback
 * into the result of the suspended coroutine. show only adds a view once binding is set.
 */
package lib.page.core

import android.content.Context
import android.widget.RelativeLayout
import androidx.fragment.app.FragmentActivity
import com.bytedance.sdk.openadsdk.api.init.PAGConfig
import com.bytedance.sdk.openadsdk.api.init.PAGSdk
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAd
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeRequest
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout
import lib.page.core.ad.dialog.AdFullDialog
import lib.page.core.databinding.LayoutPangleNativeFullBinding
import lib.page.core.util.CLog
import lib.page.core.util.FirebaseOpenAdConfig

class PangleNativeFull(
    val context: Context,
    val dialog: AdFullDialog
) : BaseAdLoader() {

    /**
     * isLoaded is true exactly when this is non-null, and clear sets it back to null.
     */
    var nativeAd: PAGNativeAd? = null
    var binding: LayoutPangleNativeFullBinding? = null

    override fun isLoaded(): Boolean {
        return nativeAd != null
    }

    override fun load(keysetModel: FirebaseOpenAdConfig.KeysetModel) {
        // A missing or null entry reports failure to the dialog and returns before any SDK call is
        // made.
        val appKey = keysetModel.keySet["pangle_app_id"] as String? ?: run {
            dialog.onLoadFail(keysetModel)
            return
        }
        val unitId = keysetModel.keySet["pangle_native_placement_id"] as String? ?: run {
            dialog.onLoadFail(keysetModel)
            return
        }
        CLog.v("appKey : $appKey, unitId: $unitId")
        val startTime = System.currentTimeMillis()
        // The timeout comes from preferences and defaults to 2000 ms. It limits only the wait for
        // SDK init, not the ad request.
        val timeoutMillis = PrefsStore.getLong(2000L, "adpopcorn_timeout")

        CoroutineScope(Dispatchers.Main).launch {
            runCatching {
                // If no init callback arrives in time, withTimeout cancels the suspended
                // continuation and throws TimeoutCancellationException, which the onFailure branch
                // handles.
                val hasInitialized = withTimeout(timeoutMillis) {
                    suspendCancellableCoroutine<Boolean> { continuation ->
                        PAGSdk.init(
                            context,
                            PAGConfig.Builder()
                                .appId(appKey)
                                .supportMultiProcess(false)
                                .setChildDirected(0)
                                .build(),
                            InitCallback(continuation)
                        )
                    }
                }

                if (hasInitialized) {
                    val adRequest = PAGNativeRequest()
                    PAGNativeAd.loadAd(unitId, adRequest, NativeLoadListener(this@PangleNativeFull, keysetModel))
                } else {
                    dialog.onLoadFail(keysetModel)
                }
            }.onFailure { throwable ->
                if (throwable is TimeoutCancellationException) {
                    // startTime is taken before launch, so this count includes the dispatch delay
                    // too, e.g. a timeout of 2000 ms logs 2000 or a little more.
                    val duration = System.currentTimeMillis() - startTime
                    CLog.v("AD_JDI", "Timeout : ${duration}")
                } else {
                    CLog.v("AD_JDI", "Exception : $throwable")
                }
                dialog.onLoadFail(keysetModel)
            }
        }
    }

    override fun show(activity: FragmentActivity, layout: RelativeLayout) {
        // The -1, -1 values are MATCH_PARENT for width and height. While binding is null, nothing
        // is added.
        binding?.root?.let { layout.addView(it, RelativeLayout.LayoutParams(-1, -1)) }
    }

    override fun clear() {
        // Only nativeAd is reset here, and binding stays as it was.
        nativeAd = null
    }

    /** The ad's close button (NativeLoadListener): closes the ad dialog. */
    fun onClickClose() = dialog.dismissAllowingStateLoss()

    /** The close button shown once the countdown ends (NativeLoadListener): closes the ad dialog. */
    fun onCountFinish() = dialog.dismissAllowingStateLoss()

}

// Resumes the waiting continuation with the SDK init result, only if it is still active.
@OptIn(InternalCoroutinesApi::class)
private class InitCallback(
    private val continuation: CancellableContinuation<Boolean>
) : PAGSdk.PAGInitCallback {

    override fun fail(code: Int, message: String?) {
        // tryResume returns null when the continuation is already finished or cancelled, such as
        // after the timeout, so a late callback is ignored instead of resuming twice.
        val token = continuation.tryResume(false, null)
        if (token != null) {
            continuation.completeResume(token)
        }
    }

    override fun success() {
        // A success that arrives after the timeout gets a null token and leaves the continuation
        // alone.
        val token = continuation.tryResume(true, null)
        if (token != null) {
            continuation.completeResume(token)
        }
    }
}
