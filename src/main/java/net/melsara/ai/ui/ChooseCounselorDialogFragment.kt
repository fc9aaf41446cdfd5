/*
 * Shows a counselor-choice dialog that is bound to a view model through data binding, and turns
 * the view model's side effects into navigation. onCreateView inflates the binding and gives it
 * the view model, an item decoration, a drawable id and the view lifecycle owner. onViewCreated
 * then collects side effects in the view lifecycle scope. The binding exists only between
 * onCreateView and onDestroyView. Dismiss closes the dialog, ShowSnackbar opens the commentary
 * counselor dialog, and NavigateToAnimateCounselor opens the animated counselor dialog with a JSON
 * style argument and removes this dialog from the back stack.
 */
package net.melsara.ai.ui

import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.Dispatchers
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import lib.page.core.util.UiUtil
import net.melsara.R
import net.melsara.ai.util.BottomMarginItemDecoration
import net.melsara.databinding.FragmentChooseCounselorDialogBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChooseCounselorDialogFragment : Hilt_ChooseCounselorDialogFragment() {
    /**
     * Null whenever no view exists; it is cleared in onDestroyView so the fragment keeps no
     * reference to a destroyed view hierarchy.
     */
    private var _binding: FragmentChooseCounselorDialogBinding? = null
    /**
     * Throws NullPointerException if read before onCreateView or after onDestroyView, for example
     * from a callback that runs after the view is gone.
     */
    val binding: FragmentChooseCounselorDialogBinding get() = _binding!!
    /**
     * The viewModels delegate scopes this to the fragment, so it survives configuration changes
     * but not removal of the fragment.
     */
    private val _viewModel by viewModels<ChooseCounselorViewModel>()

    override fun getTheme(): Int = R.style.AppBottomSheetDialogTheme

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment adds the returned root to the container
        // itself.
        _binding = FragmentChooseCounselorDialogBinding.inflate(inflater, container, false)
        binding.viewModel = _viewModel
        // The bottom margin given to the decoration is whatever UiUtil.getPixel returns for 40.
        binding.recyclerViewItemDecoration = BottomMarginItemDecoration(UiUtil.getPixel(40))
        binding.touchBoxDrawableId = R.drawable.touch_box
        // Ties observable bindings in the layout to the view lifecycle, not the fragment
        // lifecycle, so they stop updating when the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Exceptions from the side-effect collection are silently ignored
        viewLifecycleOwner.lifecycleScope.launch(
                CoroutineExceptionHandler { _, _ -> }
        ) {
            // The collected stream is the view model
            // container's side effect flow, gated by flowWithLifecycle so side effects are only handled
            // while the view lifecycle is at least STARTED.
            _viewModel.container
                    .sideEffectFlow
                    .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                    .flowOn(Dispatchers.Default)
                    .collect { sideEffect ->
                        when (sideEffect) {
                            ChooseCounselorViewModel.SideEffect.Dismiss -> {
                                // Removes the top destination, which is this dialog.
                                findNavController().popBackStack()
                            }
                            ChooseCounselorViewModel.SideEffect.ShowSnackbar -> {
                                // Uses a plain action with no arguments and no popUpTo, so this
                                // dialog stays on the back stack under the commentary dialog.
                                findNavController()
                                        .navigate(
                                                ChooseCounselorDialogFragmentDirections
                                                        .actionChooseCounselorDialogFragmentToAnimatedCommentaryCounselorDialogFragment()
                                        )
                            }
                            is ChooseCounselorViewModel.SideEffect.NavigateToAnimateCounselor -> {
                                // The inclusive popUpTo on this dialog's id removes it as part of
                                // the navigation, so Back from the animated counselor does not
                                // return here.
                                findNavController()
                                        .navigate(
                                                ChooseCounselorDialogFragmentDirections
                                                        .actionChooseCounselorDialogFragmentToAnimatedCounselorDialogFragment(
                                                                sideEffect.typedStyleJson
                                                        ),
                                                NavOptions.Builder()
                                                        .setPopUpTo(
                                                                R.id.chooseCounselorDialogFragment,
                                                                true
                                                        )
                                                        .build()
                                        )
                            }
                            else -> {}
                        }
                    }
        }
    }
}
