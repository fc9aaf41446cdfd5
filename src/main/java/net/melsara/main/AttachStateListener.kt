/*
 * Registers, once the view first attaches to a window, a CommentaryVisibilityCollector as a scroll
 * listener on the layout's view tree observer, inside a coroutine on the lifecycle scope of the
 * item view's owner. Exceptions in that coroutine go to SilentExceptionHandler, which ignores
 * them.
 */
package net.melsara.main

import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.launch

internal class AttachStateListener internal constructor(
    private val attachedView: View,
    private val layout: LinearLayout,
    private val holder: RecyclerView.ViewHolder,
    private val commentaryType: MainItemAdapter.CommentaryType
) : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(view: View) {
        // Runs only once, on the first attach.
        attachedView.removeOnAttachStateChangeListener(this)
        // Any exception from the lookup becomes null, which skips the registration entirely.
        val owner = runCatching {
            holder.itemView.findViewTreeLifecycleOwner()
        }.getOrNull()
        if (owner != null) {
            owner.lifecycleScope.launch(SilentExceptionHandler()) {
                launch {
                    layout.viewTreeObserver.addOnScrollChangedListener(
                        CommentaryVisibilityCollector(layout, owner, commentaryType)
                    )
                }
            }
        }
    }

    /**
     * Detaching does nothing, so the scroll listener stays registered.
     */
    override fun onViewDetachedFromWindow(view: View) {}
}
