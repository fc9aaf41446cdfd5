/*
 * Passes each emitted list of subject counts straight to the search fragment's adapter through
 * countUpdate.
 */
package net.melsara.ui.search

import kotlinx.coroutines.flow.FlowCollector

import lib.page.core.SubjectCount

class CountCollector<T>(private val fragment: SearchFragment) : FlowCollector<List<SubjectCount>> {
    override suspend fun emit(value: List<SubjectCount>) {
        val list = value
        fragment.adapter.countUpdate(list)
    }


}
