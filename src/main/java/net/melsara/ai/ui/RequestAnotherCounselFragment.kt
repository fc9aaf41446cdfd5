/*
 * Hosts the dialog where a user requests another counsel, binding its layout to
 * RequestAnotherCounselViewModel. Two coroutines run on the view lifecycle. One reacts to side
 * effects from that view model by closing, moving to the response screen, opening the counselor
 * chooser or showing the keyboard. The other watches ChooseCounselorInstantViewModel's state and
 * forwards each selected style back to the first view model.
 */
package net.melsara.ai.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch
import lib.page.core.util.BaseCoreBottomSheetDialog
import net.melsara.R
import net.melsara.ai.ui.RequestAnotherCounselViewModel.SideEffect
import net.melsara.databinding.FragmentRequestAnotherCounselBinding

@AndroidEntryPoint
class RequestAnotherCounselFragment : Hilt_RequestAnotherCounselFragment() {

    override fun getTheme(): Int = R.style.IgnoreSystemPaddingDialog

    /**
     * Both view models are scoped to this fragment, so they survive configuration changes but not
     * removal of the fragment.
     */
    private val _viewModel: RequestAnotherCounselViewModel by viewModels()
    private val _chooseCounselorInstantViewModel: ChooseCounselorInstantViewModel by viewModels()

    private var _binding: FragmentRequestAnotherCounselBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * NullPointerException.
     */
    val binding: FragmentRequestAnotherCounselBinding get() = _binding!!
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentRequestAnotherCounselBinding.inflate(inflater, container, false)
        _binding = binding

        binding.viewModel = _viewModel
        // Using the view's lifecycle lets observable data in the layout refresh the views and stop
        // once the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference so the destroyed view hierarchy is not kept alive by the fragment.
        _binding = null
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Errors raised while collecting are ignored.
        viewLifecycleOwner.lifecycleScope.launch(CoroutineExceptionHandler { _, _ -> }) {
            _viewModel.container.sideEffectFlow
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .flowOn(Dispatchers.Default)
                .collect { sideEffect ->
                    when (sideEffect) {
                        SideEffect.Dismiss -> findNavController().popBackStack()
                        is SideEffect.NavigateToResponse -> {
                            // Navigation failures, such as the action not existing from the
                            // current destination, are swallowed here.
                            runCatching {
                                // Pops the back stack up to and including any existing
                                // counselResponseFragment before pushing the new one.
                                findNavController().navigate(
                                    RequestAnotherCounselFragmentDirections.actionRequestAnotherCounselFragmentToCounselResponseFragment(
                                        sideEffect.counselJson
                                    ),
                                    NavOptions.Builder().setPopUpTo(R.id.counselResponseFragment, true).build()
                                )
                            }
                        }
                        is SideEffect.NavigateToChooseCounselor -> {
                            // Seeds the chooser's view model with the starting style before the
                            // dialog appears.
                            _chooseCounselorInstantViewModel.onInitialTypedStyleSelected(sideEffect.typedStyle)
                            val dialog: BaseCoreBottomSheetDialog = ChooseCounselorInstantDialogFragment()
                            dialog.show(childFragmentManager, "ChooseCounselorInstantDialogFragment")
                        }
                        is SideEffect.ShowKeyboard -> {
                            // Flushes pending data binding first so the text is current and the
                            // cursor lands at its real end.
                            binding.executePendingBindings()
                            binding.editText.requestFocus()
                            binding.editText.setSelection(binding.editText.text.length)
                            // With a null manager the field still gains focus, but no keyboard
                            // opens.
                            sideEffect.inputMethodManager?.showSoftInput(binding.editText, 0)
                        }
                    }
                }
        }

        viewLifecycleOwner.lifecycleScope.launch(CoroutineExceptionHandler { _, _ -> }) {
            // States with no selected style are skipped. A StateFlow re-emits its current value
            // when collection restarts, so the same style can be forwarded again.
            _chooseCounselorInstantViewModel.container.stateFlow
                .mapNotNull { it.selectedTypedStyle }
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .flowOn(Dispatchers.Default)
                .collect {
                    _viewModel.onTypedStyleSelected(it)
                }
        }
    }
}
