/*
 * Dialog fragment with Hilt injection that shows a data-bound layout backed by
 * ReselectCounselorViewModel and turns that view model's Orbit side effects into navigation. The
 * binding is created in onCreateView and cleared in onDestroyView, so it is usable only between
 * those two calls. onViewCreated widens the window and starts a collector tied to the view
 * lifecycle. A NavigateToResponse effect opens the counsel response screen with the effect's JSON
 * argument, and Dismiss pops the back stack.
 */
package net.melsara.ai.ui

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch
import net.melsara.R
import net.melsara.ai.AiCounselActivity
import net.melsara.ai.ui.ReselectCounselorViewModel.SideEffect
import net.melsara.databinding.FragmentReselectCounselorDialogBinding

@AndroidEntryPoint
class ReselectCounselorDialogFragment : Hilt_ReselectCounselorDialogFragment() {
    private var _binding: FragmentReselectCounselorDialogBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because the backing field is null
     * then.
     */
    val binding: FragmentReselectCounselorDialogBinding get() = _binding!!

    private val _viewModel: ReselectCounselorViewModel by viewModels()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // A transparent window background lets the layout's own background define what the dialog
        // looks like, instead of the default dialog frame.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentReselectCounselorDialogBinding.inflate(inflater, container, false)
        binding.viewModel = _viewModel
        // With the view lifecycle owner set, observable values bound in the layout refresh while
        // the view is alive.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the reference stops the fragment from holding the destroyed view hierarchy
        // while the fragment instance itself lives on.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The dialog spans the full width, and its height follows the content.
        dialog?.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)

        // Exceptions raised while collecting side effects are ignored.
        viewLifecycleOwner.lifecycleScope.launch(CoroutineExceptionHandler { _, _ -> }) {
            // flowWithLifecycle collects only while the view lifecycle is at least STARTED, so
            // effects emitted while the view is stopped are not handled at that time.
            _viewModel.container.sideEffectFlow
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .onCompletion { }
                .flowOn(Dispatchers.Default)
                .collect {
                    when (it) {
                        is SideEffect.NavigateToResponse -> {
                            val navController = findNavController()
                            val activity = requireActivity() as AiCounselActivity
                            // Navigation failures are swallowed.
                            kotlin.runCatching {
                                // Because inclusive is true, any existing counselResponseFragment
                                // entry and everything above it leave the back stack before the
                                // new one is pushed, so only one response screen is stacked.
                                val navOptions = NavOptions.Builder()
                                    .setPopUpTo(R.id.counselResponseFragment, true)
                                    .build()
                                navController.navigate(
                                    ReselectCounselorDialogFragmentDirections
                                        .actionReselectCounselorDialogFragmentToCounselResponseFragment(it.counselJson),
                                    navOptions
                                )
                            }
                        }
                        SideEffect.Dismiss -> {
                            // Popping the back stack removes this dialog destination and closes
                            // it.
                            findNavController().popBackStack()
                        }
                    }
                }
        }
    }
}
