/*
 * Shows the question history list, with its layout bound to the view model through data binding.
 * Side effects emitted by the view model's container are collected here and turned into back
 * navigation, screen changes, a delete-all confirmation dialog or a scroll to the top. Once the
 * view is resumed, it checks whether the list holds more items than fit on screen and reports that
 * to the view model. The binding exists only between onCreateView and onDestroyView, so every
 * binding access must fall inside that window.
 */
package net.melsara.ai.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import net.melsara.R
import net.melsara.ai.util.BottomMarginItemDecoration
import net.melsara.ai.util.dpToPx
import net.melsara.databinding.FragmentQuestionHistoryBinding
import net.melsara.util.popup.DialogAlert2Button

/**
 * 質問一覧
 */
@AndroidEntryPoint
class QuestionHistoryFragment : Hilt_QuestionHistoryFragment() {

    private val _viewModel: QuestionHistoryViewModel by viewModels()

    /**
     * Set in onCreateView and cleared in onDestroyView; the binding getter throws if it is read
     * outside that span.
     */
    private var _binding: FragmentQuestionHistoryBinding? = null
    val binding
        get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentQuestionHistoryBinding.inflate(inflater, container, false)

        // Hands the view model to the layout so its expressions can read state and forward clicks.
        binding.viewModel = _viewModel

        /**
         * 履歴チェッカー無しのイメージ
         */
        binding.imgHistoryEmpty = R.drawable.img_history_empty

        /**
         * 一番下のリストの間隔調整
         */

        binding.recyclerViewItemDecoration = BottomMarginItemDecoration(
            (74f + 34f).dpToPx(requireContext()).toInt()
        )

        // Ties the layout's observable data to the view lifecycle, so updates stop when the view
        // is destroyed even if the fragment instance survives.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference so the detached view hierarchy is not kept alive while the
        // fragment sits on the back stack.
        _binding = null
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        /**
         * サイドエフェクト処理
         */
        viewLifecycleOwner.lifecycleScope.launch(CoroutineExceptionHandler { coroutineContext, throwable -> }) {
            // catch swallows upstream errors and flowWithLifecycle collects only while the view is
            // at least STARTED. flowOn affects only the upstream, so the collect block stays on
            // the lifecycle scope's main dispatcher and can touch views.
            _viewModel.container.sideEffectFlow
                .catch { }
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .flowOn(Dispatchers.Default)
                .collect {
                when (it) {
                    QuestionHistoryViewModel.SideEffect.PopBackstack -> {
                        // 戻る
                         if (!findNavController().popBackStack()) {
                    // Reached when the nav back stack has nothing left to pop, so leaving this
                    // screen closes the hosting activity.
                    requireActivity().finish()
                    }
                    }

                    is QuestionHistoryViewModel.SideEffect.NavigateToResponse -> {
                        // Passes the selected counsel JSON and the follow-up availability flag to
                        // the response screen as navigation arguments.
                        findNavController().navigate(
                            QuestionHistoryFragmentDirections.actionQuestionHistoryFragmentToCounselResponseFragment(
                                it.counselJson,
                                it.isRequestFollowUpQuestionAvailable
                            )
                        )
                    }

                    QuestionHistoryViewModel.SideEffect.ShowConfirmDialog -> {
                        val title = resources.getString(R.string.title_delete_all)
                        val content = resources.getString(R.string.content_delete_all)
                        val dialogFragment =
                            DialogAlert2Button.newInstance(title, content).apply {
                                setListener(object : DialogAlert2Button.ActionListener {

                                    override fun actionYes() {
                                        // Only the positive button triggers deletion; the negative
                                        // button just lets the dialog close.
                                        _viewModel.onClickConfirmDeleteAll()
                                    }

                                    override fun actionNo() {
                                        /* Do nothing */
                                    }

                                })
                            }
                        // Shown on the child fragment manager, so the dialog is tied to this
                        // fragment rather than the activity.
                        dialogFragment.show(childFragmentManager, "DialogAlert2Button")

                    }

                    QuestionHistoryViewModel.SideEffect.GoToTop -> {
                        // Smooth-scrolls back to the first item.
                        binding.recyclerView.smoothScrollToPosition(0)
                    }

                    QuestionHistoryViewModel.SideEffect.NavigateToRequestCounsel -> {
                        // popUpTo with inclusive true removes any existing request-counsel entry
                        // before navigating, so the stack holds at most one copy of that screen.
                        findNavController().navigate(
                            QuestionHistoryFragmentDirections.actionQuestionHistoryFragmentToRequestCounselFragment(),
                            NavOptions.Builder().setPopUpTo(R.id.requestCounselFragment, true)
                                .build()
                        )
                    }
                }
            }
        }
        /**
         * 画面のスクロール状態の初期値を送れるようにする
         */
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Default + CoroutineExceptionHandler { _, throwable -> throwable.printStackTrace() }) {
            // withResumed runs its block on the main thread once the view reaches RESUMED, even
            // though the coroutine was launched on Default.
            viewLifecycleOwner.lifecycle.withResumed {
                val layoutManager =
                    binding.recyclerView.layoutManager
                val recyclerViewLayoutManager = layoutManager as? LinearLayoutManager
                val itemCount = binding.recyclerView.adapter?.itemCount

                // Skips the check when the list has no linear layout manager or no adapter yet.
                if (recyclerViewLayoutManager == null || itemCount == null) return@withResumed
                // Attached child count plus the first visible position gives how far the visible
                // window reaches. For example, first visible 0 with 6 children against 10 items
                // gives 6 < 10, which is reported as scrollable.
                val visibleTotal =
                    recyclerViewLayoutManager.childCount + recyclerViewLayoutManager.findFirstVisibleItemPosition()
                _viewModel.onIsScrollableChange(visibleTotal < itemCount)
            }
        }

    }
}
