package net.melsara.category

import android.view.View
import androidx.core.view.isVisible
import kotlinx.coroutines.flow.FlowCollector

// Passes on only non-empty search text; cleared text during a search shows the recommendations again
class FilterCollector(
    private val collector: FlowCollector<CharSequence>,
    private val activity: CategoryActivity
) : FlowCollector<CharSequence> {
    override suspend fun emit(value: CharSequence) {
        // An empty query is never passed on; if search is open, the recommendations are shown
        // again instead.
        if (value.length == 0 && activity.binding.fieldSearch.isVisible) {
            activity.binding.fieldRecommend.visibility = View.VISIBLE
        }
        if (value.length > 0) {
            collector.emit(value)
        }
    }
}
