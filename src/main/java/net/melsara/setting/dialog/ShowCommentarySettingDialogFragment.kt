/*
 * Hosts the show-commentary setting as a dialog bound to ShowCommentarySettingViewModel through
 * data binding. The view model is set on the binding with the view lifecycle as its owner. The
 * fragment also listens to the view model's side effects and closes itself when a Close event
 * arrives.
 */
package net.melsara.setting.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import net.melsara.R
import net.melsara.databinding.FragmentShowCommentarySettingDialogBinding
import net.melsara.setting.dialog.ShowCommentarySettingViewModel.Event

@AndroidEntryPoint
class ShowCommentarySettingDialogFragment : Hilt_ShowCommentarySettingDialogFragment() {

    private var _binding: FragmentShowCommentarySettingDialogBinding? = null
    /**
     * Non-null only between onCreateView and onDestroyView; any access outside that span throws.
     */
    private val binding get() = _binding!!

    private val viewModel: ShowCommentarySettingViewModel by viewModels()

    override fun getTheme(): Int = R.style.IgnoreSystemPaddingDialog

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentShowCommentarySettingDialogBinding.inflate(layoutInflater, container, false)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment does not keep holding the destroyed view hierarchy.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Errors while collecting side effects are ignored
        viewLifecycleOwner.lifecycleScope.launch(CoroutineExceptionHandler { _, ex ->
        }) {
            // flowWithLifecycle stops collecting while the view lifecycle is below STARTED and
            // starts again when it returns, so dismiss is only called while the view is at least
            // started.
            viewModel.container.sideEffectFlow.flowWithLifecycle(viewLifecycleOwner.lifecycle).collect {
                when(it) {
                    Event.Close -> dismiss()

                    else -> {}
                }
            }
        }
    }
}
