/*
 * Disables the search fragment's views when the emitted flag says the global query is now empty,
 * and enables them otherwise.
 */
package net.melsara.ui.search

import kotlinx.coroutines.flow.FlowCollector

class ViewsEnabledCollector<T>(private val fragment: SearchFragment) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        val globalSearchQueryIsNowEmpty = value
        if (globalSearchQueryIsNowEmpty) {
            fragment.setViewsEnabled(false)
        } else {
            fragment.setViewsEnabled(true)
        }
    }


}
