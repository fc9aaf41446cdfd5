/*
 * Collects ChooseJobViewModel side effects for a ChooseJobDialogFragment, popping its navigation
 * back stack on Dismiss and ignoring every other effect.
 */
package net.melsara.ai.ui.dialog

import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.flow.FlowCollector

internal class ChooseJobDialogFragmentOnViewCreatedClosure2x1(private val fragment: ChooseJobDialogFragment) :
    FlowCollector<ChooseJobViewModel.SideEffect> {
    override suspend fun emit(value: ChooseJobViewModel.SideEffect) {
        if (value == ChooseJobViewModel.SideEffect.Dismiss) {
            fragment.findNavController().popBackStack()
        }
    }
}
