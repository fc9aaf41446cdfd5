// Stands in for IndicatorSeekBar's change listener (com.github.warkiz.widget:indicatorseekbar, not served), with
// the members the app calls; see IndicatorSeekBar.
package com.warkiz.widget

interface OnSeekChangeListener {
    fun onSeeking(seekParams: SeekParams?)
    fun onStartTrackingTouch(seekBar: IndicatorSeekBar?)
    fun onStopTrackingTouch(seekBar: IndicatorSeekBar?)
}
