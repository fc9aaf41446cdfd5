package net.melsara.custom.bottomSwipeRefreshLayout

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The container fragment_main_more wraps its scrolling content in. No code calls a member of it,
 * so it only hosts its child.
 */
class SwipeRefreshLayoutBottom @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs)
