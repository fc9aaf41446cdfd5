// Stands in for IndicatorSeekBar's change listener and its event (the library is not served); see
// com.warkiz.widget.IndicatorSeekBar.
package lib.page.core

interface SeekChangeListener {
    fun onStartTracking()
    fun onStopTracking()
    fun onProgressChanged(event: SeekEvent?)
}

class SeekEvent(val progress: Float)
