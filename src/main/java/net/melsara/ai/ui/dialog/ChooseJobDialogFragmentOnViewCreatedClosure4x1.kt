/*
 * Collects ChooseJobViewModel states and passes each non-null userJob to the fragment's initField;
 * states with a null userJob change nothing.
 */
package net.melsara.ai.ui.dialog

import kotlinx.coroutines.flow.FlowCollector

internal class ChooseJobDialogFragmentOnViewCreatedClosure4x1(private val fragment: ChooseJobDialogFragment) :
    FlowCollector<ChooseJobViewModel.State> {
    override suspend fun emit(value: ChooseJobViewModel.State) {
        value.userJob?.let { userJob -> fragment.initField(userJob) }
    }
}
