/*
 * Renders each emitted state by passing its six content values, three affirmations and three life
 * quotes, to the fragment's settingMyContent with their matching binding image views. Every
 * emission updates all six views in the same fixed order.
 */
package net.melsara.ai.ui

import kotlinx.coroutines.flow.FlowCollector

internal class CounselResponseFragmentOnViewCreatedClosure4x1<T>(private val fragment: CounselResponseFragment): FlowCollector<CounselResponseViewModel.State> {
    override suspend fun emit(state: CounselResponseViewModel.State) {
        fragment.settingMyContent(fragment.binding.affirmation1ImageView, state.affirmation1)
        fragment.settingMyContent(fragment.binding.affirmation2Image, state.affirmation2)
        fragment.settingMyContent(fragment.binding.affirmation3Image, state.affirmation3)
        fragment.settingMyContent(fragment.binding.lifeQuote1Image, state.quote1)
        fragment.settingMyContent(fragment.binding.lifeQuote2Image, state.quote2)
        fragment.settingMyContent(fragment.binding.lifeQuote3Image, state.quote3)
    }
}
