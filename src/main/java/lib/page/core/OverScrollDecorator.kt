package lib.page.core

import android.widget.ScrollView
import me.everything.android.ui.overscroll.IOverScrollDecor
import me.everything.android.ui.overscroll.VerticalOverScrollBounceEffectDecorator
import me.everything.android.ui.overscroll.adapters.ScrollViewOverScrollDecorAdapter

/** The states of the served overscroll-decor library (IOverScrollState), in its order: idle, drag at start, drag at end, bounce back. */
enum class OverScrollState { STATE_IDLE, STATE_DRAG_START_SIDE, STATE_DRAG_END_SIDE, STATE_BOUNCE_BACK }

interface OverScrollStateListener {
    fun onStateChange(oldState: OverScrollState?, newState: OverScrollState)
}

/** A ScrollView as the served library sees it. */
class ScrollViewOverScrollAdapter(view: ScrollView) : ScrollViewOverScrollDecorAdapter(view)

/** A bounce-effect decorator of the served library, reporting its state changes as [OverScrollState]. */
open class OverScrollDecorator(private val decor: IOverScrollDecor) {
    /** The page of the screen this decorator belongs to. */
    var pageIndex = 0

    var stateListener: OverScrollStateListener? = null
        set(value) {
            field = value
            decor.setOverScrollStateListener { _, oldState, newState ->
                value?.onStateChange(OverScrollState.values().getOrNull(oldState), OverScrollState.values()[newState])
            }
        }
}

class VerticalOverScrollDecorator(adapter: ScrollViewOverScrollAdapter) :
    OverScrollDecorator(VerticalOverScrollBounceEffectDecorator(adapter))
