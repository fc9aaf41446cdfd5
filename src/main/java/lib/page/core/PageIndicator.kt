/*
 * Declares the contract for a page indicator. It covers selecting an index, following scroll
 * position and offsets, and giving each item's width, height, radius, b value and rectangle.
 * onScrollOffset and onScrollEnd default to doing nothing.
 */
package lib.page.core

import android.graphics.RectF
import com.yandex.div.internal.widget.indicator.b

internal interface PageIndicator {
    fun setSelectedIndex(selectedIndex: Int)
    fun calculateItemRect(itemWidth: Float, selectedOffset: Float, itemDistance: Float, isHorizontal: Boolean): RectF
    fun getItemRadius(index: Int): Float
    fun getItemFactory(index: Int): b
    fun getItemWidth(index: Int): Int
    fun setScrollPosition(positionOffset: Float, position: Int)
    fun getItemHeight(index: Int): Int
    fun onScrollOffset(offset: Float) = Unit
    fun onScrollEnd(newOffset: Float) = Unit
    fun onPageSelected(position: Int)
}
