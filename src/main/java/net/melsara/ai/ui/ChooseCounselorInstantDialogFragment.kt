/*
 * A bottom-sheet dialog binds its layout to a view model shared with its parent fragment and
 * reacts to one-off side effects from that model. The binding exists only between onCreateView and
 * onDestroyView. A collector tied to the view lifecycle dismisses the dialog, opens an animated
 * counselor dialog as a child, or shows a banner for five seconds, cancelling any banner timer
 * already running.
 */
package net.melsara.ai.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import lib.page.core.util.UiUtil
import net.melsara.R
import net.melsara.ai.ui.ChooseCounselorInstantViewModel.SideEffect
import net.melsara.ai.util.BottomMarginItemDecoration
import net.melsara.databinding.FragmentChooseCounselorInstantDialogBinding

@AndroidEntryPoint
class ChooseCounselorInstantDialogFragment : Hilt_ChooseCounselorInstantDialogFragment() {
    private var _binding: FragmentChooseCounselorInstantDialogBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so use it only while the view
     * exists.
     */
    val binding: FragmentChooseCounselorInstantDialogBinding get() = _binding!!
    /**
     * Scoped to the parent fragment, so this dialog and its parent share one state and side-effect
     * container; requireParentFragment throws if this dialog is not hosted by a fragment.
     */
    private val _viewModel: ChooseCounselorInstantViewModel by viewModels({ requireParentFragment() })

    override fun getTheme(): Int = R.style.AppBottomSheetDialogTheme

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentChooseCounselorInstantDialogBinding.inflate(inflater, container, false)
        binding.viewModel = _viewModel
        binding.recyclerViewItemDecoration = BottomMarginItemDecoration(UiUtil.getPixel(30))
        binding.touchBoxDrawableId = R.drawable.touch_box
        // Ties lifecycle-aware data used by the layout's bindings to the view lifecycle rather
        // than the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releasing the binding stops the fragment from holding the destroyed view hierarchy.
        _binding = null
    }

    private var _showSnackbarJob: Job? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewLifecycleOwner.lifecycleScope.launch(CoroutineExceptionHandler { _, exception ->
            exception.printStackTrace()
        }) {
            _viewModel
                .container
                .sideEffectFlow
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .flowOn(Dispatchers.Default)
                .collect {
                    when (it) {
                        SideEffect.Dismiss -> dismiss()
                        is SideEffect.NavigateToAnimateCounselor -> {
                            // Uses childFragmentManager, so the new dialog belongs to this
                            // dialog's fragment tree.
                            AnimatedCounselorDialogFragment().apply { arguments = AnimatedCounselorDialogFragmentArgs(it.typedStyleJson).toBundle() }.show(childFragmentManager, "AnimatedCounselorDialogFragment")
                        }
                        SideEffect.ShowSnackbar -> {
                            // Restarts the five-second window, so a second ShowSnackbar at 3 s
                            // keeps the banner visible until 8 s.
                            _showSnackbarJob?.cancel()
                            _showSnackbarJob = viewLifecycleOwner.lifecycleScope.launch(CoroutineExceptionHandler { _, _ ->
                            }) {
                                // Show the snackbar for five seconds, then hide it again
                                binding.snackbar.visibility = View.VISIBLE
                                delay(5000)
                                binding.snackbar.visibility = View.GONE
                                // Reached only if the delay finishes; a cancelled job leaves the
                                // field to be overwritten by the new one.
                                _showSnackbarJob = null
                            }
                        }
                    }

                }
        }
    }


}
