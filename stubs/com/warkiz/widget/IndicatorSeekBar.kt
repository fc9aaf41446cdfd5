// Stands in for IndicatorSeekBar (com.github.warkiz.widget:indicatorseekbar, not served): a platform SeekBar
// whose whole-number position (android:min..android:max) is the float progress; changes go to its
// OnSeekChangeListener.
package com.warkiz.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.SeekBar
import kotlin.math.roundToInt

class IndicatorSeekBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : SeekBar(context, attrs) {

    fun setProgress(progress: Float) {
        setProgress(progress.roundToInt())
    }

    fun getProgressFloat(): Float = progress.toFloat()

    fun setOnSeekChangeListener(listener: OnSeekChangeListener?) {
        setOnSeekBarChangeListener(if (listener == null) null else object : OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                listener.onSeeking(SeekParams(progress.toFloat()))
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) = listener.onStartTrackingTouch(this@IndicatorSeekBar)

            override fun onStopTrackingTouch(seekBar: SeekBar) = listener.onStopTrackingTouch(this@IndicatorSeekBar)
        })
    }
}
