/*
 * Wires the follow-up sheet's layout binding to RequestFollowUpQuestionViewModel and starts two
 * coroutines tied to the view lifecycle. The first turns the view model's side effects into
 * dismissal, sheet expansion, navigation to a new response, or opening the counselor chooser as a
 * child dialog. The second feeds each style picked in that chooser back into the view model. The
 * two view models interact only through these collectors.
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
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch
import lib.page.core.util.BaseCoreBottomSheetDialog
import net.melsara.R
import net.melsara.ai.ui.RequestFollowUpQuestionViewModel.SideEffect
import net.melsara.databinding.FragmentRequestFollowUpQuestionDialogBinding

/**
 * Bottom sheet where a follow-up question to the current answer is typed and sent.
 */
@AndroidEntryPoint
class RequestFollowUpQuestionDialogFragment : Hilt_RequestFollowUpQuestionDialogFragment() {

    override fun getTheme(): Int = R.style.AppBottomSheetDialogTheme

    /**
     * Scoped to this fragment through viewModels(), so it lives as long as the fragment, not just
     * its view.
     */
    private val _viewModel: RequestFollowUpQuestionViewModel by viewModels()
    /**
     * Scoped to this fragment, so the counselor chooser shown as its child shares the instance.
     */
    private val _chooseCounselorInstantViewModel: ChooseCounselorInstantViewModel by viewModels()

    private var _binding: FragmentRequestFollowUpQuestionDialogBinding? = null
    /**
     * Non-null only between onCreateView and onDestroyView; reading it outside that window throws
     * a NullPointerException.
     */
    val binding: FragmentRequestFollowUpQuestionDialogBinding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentRequestFollowUpQuestionDialogBinding.inflate(inflater, container, false)
        _binding = binding
        binding.viewModel = _viewModel
        // The view's lifecycle owner, not the fragment's, so layout bindings stop observing when
        // the view is destroyed even if the fragment stays.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared because the fragment can outlive its view; holding the binding would keep the
        // destroyed views.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Errors raised while collecting are ignored.
        viewLifecycleOwner.lifecycleScope.launch(CoroutineExceptionHandler { _, _ -> }) {
            // flowWithLifecycle pauses collection below STARTED and restarts it on return. flowOn
            // moves only the upstream to Dispatchers.Default, so the handlers below run on
            // lifecycleScope's main dispatcher, where dismiss and navigate belong.
            _viewModel.container.sideEffectFlow
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .flowOn(Dispatchers.Default)
                .collect { sideEffect ->
                    when (sideEffect) {
                        SideEffect.Close -> dismiss()
                        // If the dialog is not a BottomSheetDialog, the as? cast gives null and
                        // nothing changes.
                        SideEffect.ExpandBottomSheet -> {
                            (dialog as? BottomSheetDialog)?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
                        }
                        is SideEffect.NavigateToResponse -> {
                            // The earlier answer is replaced, so the back stack keeps one response.
                            runCatching {
                                // runCatching drops navigation errors, for example when the
                                // current destination no longer has this action.
                                findNavController().navigate(
                                    RequestFollowUpQuestionDialogFragmentDirections.actionRequestFollowUpQuestionDialogFragmentToCounselResponseFragment(
                                        sideEffect.counselJson
                                    ),
                                    NavOptions.Builder().setPopUpTo(R.id.counselResponseFragment, true).build()
                                )
                            }
                        }
                        is SideEffect.NavigateToChooseCounselor -> {
                            // Seeds the shared chooser view model before the child dialog is
                            // created, so the style is already set when the child reads it.
                            _chooseCounselorInstantViewModel.onInitialTypedStyleSelected(sideEffect.typedStyle)
                            val dialog: BaseCoreBottomSheetDialog = ChooseCounselorInstantDialogFragment()
                            // A new chooser is shown for each such side effect, under a fixed tag
                            // in childFragmentManager.
                            dialog.show(childFragmentManager, "ChooseCounselorInstantDialogFragment")
                        }
                    }
                }
        }

        // The counselor picked in the child dialog becomes the one the follow-up is asked to.
        viewLifecycleOwner.lifecycleScope.launch(CoroutineExceptionHandler { _, _ -> }) {
            // A StateFlow hands its current value to each new collection, and flowWithLifecycle
            // restarts collection. So a style already selected is sent again to
            // onTypedStyleSelected after each stop and start, while states without a selection are
            // dropped by mapNotNull.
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
