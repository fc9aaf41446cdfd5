/*
 * Applies each emitted boolean to a holder's image scroll. The scroll is shown only when the
 * holder had room and the value is true. Showing sets a scroll listener over the count views plus
 * 10 bottom padding; hiding sets 35 and requests layout.
 */
package net.melsara.main

import android.view.View
import android.widget.TextView
import java.util.concurrent.atomic.AtomicReference
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import lib.page.core.util.UiUtil

class VisibilityCollector(private val hasSpace : Boolean,
                          private val holder: MainViewHolder,
                          private val textCounts : AtomicReference<MutableList<TextView>?> ) : FlowCollector<Boolean> {
    override suspend fun emit(aBoolean: Boolean) {
        val pinchVisible = (hasSpace && aBoolean)
        holder.mBinding.scroll.visibility = pinchVisible.takeIf { it }?.let { View.VISIBLE } ?: View.GONE
        if(pinchVisible){
            // If the shared reference holds null, the listener gets an empty list.
            holder.mBinding.scroll.setOnScrollChangeListener(TextFadeScrollListener(Ref.ObjectRef<List<TextView>>().apply { element = textCounts.get() ?: mutableListOf() }))
            holder.mBinding.fieldContent.setPadding(0,0,0,UiUtil.getPixel(10))
        }else{
            holder.mBinding.fieldContent.setPadding(0,0,0,UiUtil.getPixel(35))
            holder.mBinding.fieldContent.requestLayout()
        }
    }
}
