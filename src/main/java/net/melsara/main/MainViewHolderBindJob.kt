/*
 * Watches one shared-preferences entry, picked by the item's category, and hands what the flow
 * emits to a visibility collector for the holder. The class is a suspend function on a scope, so
 * the caller launches it. It then picks the key, logs measured sizes, and collects only while the
 * owner's lifecycle is at least started.
 */
package net.melsara.main

import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import androidx.preference.PreferenceManager
import java.util.concurrent.atomic.AtomicReference
import lib.page.core.util.CLog
import lib.page.core.util.UiUtil
import net.melsara.data.ScreenItem

/**
 * labels is only read for logging here; views, visible and holder are handed to the collector.
 */
class MainViewHolderBindJob(
    private val holder: MainViewHolder,
    private val item: ScreenItem,
    private val visible: Boolean,
    private val labels: AtomicReference<MutableList<String>?>,
    private val owner: LifecycleOwner,
    private val views: AtomicReference<MutableList<TextView>?>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val context = holder.mBinding.root.context
        val sp = PreferenceManager.getDefaultSharedPreferences(context)
        // Subject code 2 gives the quote key, a null category or code the my-list key, and any
        // other code, such as 5, the affirmation key.
        val key = when (item.category?.subjectCode) {
            2 -> "MAIN_PHOTO_QUOTE"
            null -> "MAIN_PHOTO_MY_LIST"
            else -> "MAIN_PHOTO_AFFIRMATION"
        }
        // Measured heights read 0 if the view has not been measured yet.
        CLog.w("TRACE_0217", "mBinding.root.measuredHeight ${holder.mBinding.root.measuredHeight} 200 = ${UiUtil.getPixel(200)}")
        CLog.w("TRACE_0217", "mBinding.fieldMain.measuredHeight = ${holder.mBinding.fieldMain.measuredHeight}")

        // Logs null for the emptiness check if labels holds null.
        CLog.e("TRACE_0217", "isVisible  $visible isEmpty ${labels.get()?.isEmpty()}")
        // Collects the preference flow for the chosen key while the owner's lifecycle is active
        callbackFlow(PreferenceFlowCollector(sp, key)).catch(CollectErrorHandler()).flowOn(Dispatchers.IO)
            .flowWithLifecycle(owner.lifecycle)
            .collect(VisibilityCollector(visible, holder, views))
    }
}
