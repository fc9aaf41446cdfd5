// Stands in for IndicatorSeekBar's seek event (com.github.warkiz.widget:indicatorseekbar, not served), with the
// member the app reads; see IndicatorSeekBar.
package com.warkiz.widget

class SeekParams(@JvmField val progressFloat: Float)
