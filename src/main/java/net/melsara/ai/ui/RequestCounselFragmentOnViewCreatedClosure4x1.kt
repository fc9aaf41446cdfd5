/*
 * Collects RequestCounselViewModel side effects and turns each one into a navigation or a view
 * change on the given fragment. Navigation goes through the fragment's NavController using
 * RequestCounselFragmentDirections. CloseTooltip and ShowAiGuide act directly on the fragment's
 * _showAiGuideJob, binding and showAIGuide. Collection must run while the fragment is attached,
 * because findNavController and requireActivity depend on that.
 */
package net.melsara.ai.ui

import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import lib.page.core.util.CLog

internal class RequestCounselFragmentOnViewCreatedClosure4x1 (private val fragment : RequestCounselFragment, private val scpe : CoroutineScope): FlowCollector<RequestCounselViewModel.SideEffect> {
    override suspend fun emit(sideEffect: RequestCounselViewModel.SideEffect) {
        when (sideEffect) {
            is RequestCounselViewModel.SideEffect.NavigateToResponse -> {
                CLog.d("DEVTAG_0528","NavigateToResponse ")
                // Any exception from navigate is caught and dropped here. In the other branches,
                // such an exception reaches the collecting coroutine instead.
                runCatching {
                    fragment.findNavController().navigate(RequestCounselFragmentDirections.actionRequestCounselFragmentToCounselResponseFragment(sideEffect.counselJson))
                }
            }
            RequestCounselViewModel.SideEffect.NavigateToProfile -> {
                fragment.findNavController().navigate(RequestCounselFragmentDirections.actionRequestCounselFragmentToProfileFragment())
            }
            RequestCounselViewModel.SideEffect.NavigateToChooseCounselor -> {
                fragment.findNavController().navigate(RequestCounselFragmentDirections.actionRequestCounselFragmentToChooseCounselorDialogFragment())
            }
            RequestCounselViewModel.SideEffect.NavigateToQuestionHistory -> {
                fragment.findNavController().navigate(RequestCounselFragmentDirections.actionRequestCounselFragmentToQuestionHistoryFragment())
            }

            RequestCounselViewModel.SideEffect.Finish -> {
                // navigateUp returns false when there is nothing to go back to, and only then is
                // the whole activity finished.
                if (!fragment.findNavController().navigateUp()) fragment.requireActivity().finish()
            }

            RequestCounselViewModel.SideEffect.CloseTooltip -> {
                fragment._showAiGuideJob?.cancel()
                fragment.binding.fieldInfo.apply {
                    isVisible = false
                }
            }

            RequestCounselViewModel.SideEffect.ShowAiGuide -> {
                fragment.showAIGuide()
            }

        }
    }

}
