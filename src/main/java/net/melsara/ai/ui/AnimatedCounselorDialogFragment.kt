/*
 * Shows a non-cancelable dialog whose layout is data-bound to a Hilt-provided view model, and
 * closes the dialog when that view model emits a Dismiss side effect. onCreateDialog sets up the
 * window, onCreateView inflates the binding and gives it the view model and the view's lifecycle
 * owner, and onViewCreated starts collecting side effects. Collection runs only while the view
 * lifecycle is at least STARTED.
 */
package net.melsara.ai.ui

import kotlinx.coroutines.Dispatchers
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import net.melsara.ai.ui.AnimatedCounselorViewModel.SideEffect
import net.melsara.databinding.FragmentAnimatedCounselorDialogBinding

@AndroidEntryPoint
class AnimatedCounselorDialogFragment : Hilt_AnimatedCounselorDialogFragment() {

    private var _binding: FragmentAnimatedCounselorDialogBinding? = null
    private val binding get() = _binding!!

    // 注入 ViewModel
    private val _viewModel: AnimatedCounselorViewModel by viewModels()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // 設定對話框屬性
        val dialog = super.onCreateDialog(savedInstanceState)
        // Blocks dismissal by the back button; with the next line, the dialog is closed by the
        // Dismiss side effect handled below.
        isCancelable = false
        dialog.setCanceledOnTouchOutside(false)
        // A transparent window background lets the layout draw its own shape instead of the
        // default dialog frame.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentAnimatedCounselorDialogBinding.inflate(inflater, container, false)
        binding.viewModel = _viewModel
        // Ties binding updates to the view lifecycle, so they stop when the view is destroyed even
        // if the fragment survives.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Any exception thrown during collection goes to this empty handler, which ends the
        // collection without crashing.
        viewLifecycleOwner.lifecycleScope.launch(CoroutineExceptionHandler { _, _ -> }) {
            // flowWithLifecycle cancels upstream collection below STARTED and restarts it when
            // STARTED is reached again. flowOn moves only the upstream to Default, so collect, and
            // therefore dismiss(), still runs on the main dispatcher of lifecycleScope.
            _viewModel.container.sideEffectFlow
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .flowOn(Dispatchers.Default)
                .collect { sideEffect ->
                    when (sideEffect) {
                        SideEffect.Dismiss -> {
                            // 直接關閉自己
                            dismiss()
                        }
                    }
                }
        }
    }
}
