package net.melsara.ai.util

import android.graphics.Rect
import android.view.ViewTreeObserver
import android.view.Window

/**
 * Watches the window's visible frame: when it shrinks by more than a sixth of the screen the soft
 * keyboard is taken as shown ([onShowKeyboard] gets its height), and when it grows back as hidden.
 */
class KeyboardVisibilityUtils(
    private val window: Window,
    private val onShowKeyboard: ((keyboardHeight: Int) -> Unit)? = null,
    private val onHideKeyboard: (() -> Unit)? = null
) {
    private val windowVisibleDisplayFrame = Rect()
    /**
     * A value of 0 means no layout has been seen yet, so the first layout only records a height.
     */
    private var lastVisibleDecorViewHeight: Int = 0

    private val onGlobalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        window.decorView.getWindowVisibleDisplayFrame(windowVisibleDisplayFrame)
        val visibleDecorViewHeight = windowVisibleDisplayFrame.height()
        // Example: a 2400 px tall decor view gives a 400 px threshold.
        val minKeyboardHeight = window.decorView.height / 6

        if (lastVisibleDecorViewHeight != 0) {
            if (lastVisibleDecorViewHeight > visibleDecorViewHeight + minKeyboardHeight) {
                // The keyboard height is the part of the decor view below the visible frame.
                onShowKeyboard?.invoke(window.decorView.height - windowVisibleDisplayFrame.bottom)
            } else if (lastVisibleDecorViewHeight + minKeyboardHeight < visibleDecorViewHeight) {
                onHideKeyboard?.invoke()
            }
        }
        // Updated on every layout, so each change is measured against the previous layout.
        lastVisibleDecorViewHeight = visibleDecorViewHeight
    }

    init {
        window.decorView.viewTreeObserver.addOnGlobalLayoutListener(onGlobalLayoutListener)
    }

    /**
     * Until this is called, the decor view keeps the listener and its callbacks.
     */
    fun detachKeyboardListeners() {
        window.decorView.viewTreeObserver.removeOnGlobalLayoutListener(onGlobalLayoutListener)
    }
}
