/*
 * Shows the counselor commentary as a dialog pinned to the bottom of the screen that the user
 * cannot cancel. The layout is wired to its view model through data binding. The dialog closes
 * itself when the view model emits a Dismiss side effect, and those side effects are collected
 * only while the view lifecycle is at least STARTED.
 */
package net.melsara.ai.ui

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

import net.melsara.R
import net.melsara.databinding.FragmentAnimatedCommentaryCounselorDialogBinding

@AndroidEntryPoint
class AnimatedCommentaryCounselorDialogFragment : Hilt_AnimatedCommentaryCounselorDialogFragment() {
    private val viewModel: AnimatedCommentaryCounselorViewModel by viewModels()
    /**
     * This nullable backing field is set in onCreateView, and reading binding before that throws.
     */
    private var _binding: FragmentAnimatedCommentaryCounselorDialogBinding? = null
    private val binding: FragmentAnimatedCommentaryCounselorDialogBinding
        get() = _binding!!

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // Together with setCanceledOnTouchOutside, this blocks both the back press and taps
            // outside, which leaves calling dismiss() as the way to close the dialog.
            isCancelable = false
            setCanceledOnTouchOutside(false)
            window?.setGravity(Gravity.BOTTOM)
        }
    }

    override fun getTheme(): Int {
        return R.style.IgnoreSystemPaddingDialog_AnimatedCommentary
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentAnimatedCommentaryCounselorDialogBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        // Bound values in the layout follow the view's lifecycle, not the fragment's lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Failures while collecting side effects are ignored
        viewLifecycleOwner.lifecycleScope.launch(CoroutineExceptionHandler { _, _ -> }) {
            viewModel.container.sideEffectFlow
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .flowOn(Dispatchers.Main)
                .collect { sideEffect ->
                    when (sideEffect) {
                        AnimatedCommentaryCounselorViewModel.SideEffect.Dismiss -> {
                            dismiss()
                        }
                    }
                }
        }
    }
}
