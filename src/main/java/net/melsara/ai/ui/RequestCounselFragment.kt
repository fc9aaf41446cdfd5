/*
 * Hosts the counsel request screen: it inflates a data-bound layout, wires it to a fragment-scoped
 * view model and an activity-scoped shared one, and drives the UI from coroutines tied to the view
 * lifecycle. onViewCreated launches four collectors, each with its own exception handler:
 * keyboard-driven scrolling, the side effects of each view model, and a callbackFlow built from a
 * closure. showAIGuide shows a hint field for five seconds. The binding exists only between
 * onCreateView and onDestroyView.
 */
package net.melsara.ai.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import lib.page.core.util.UiUtil
import net.melsara.R
import net.melsara.ai.AiCounselViewModel
import net.melsara.ai.util.KeyboardVisibilityUtils
import net.melsara.databinding.FragmentRequestCounselBinding

@AndroidEntryPoint
class RequestCounselFragment : Hilt_RequestCounselFragment(){

    private var _binding: FragmentRequestCounselBinding? = null
    /**
     * Throws NullPointerException when read before onCreateView or after onDestroyView has cleared
     * the backing field.
     */
    internal val binding: FragmentRequestCounselBinding
        get() = _binding!!

    private val viewModel: RequestCounselViewModel by viewModels()

    /**
     * Computed once when the fragment is constructed, and used as an absolute scroll position
     * rather than an offset whenever the keyboard listener fires.
     */
    val scrollHieght = UiUtil.getPixel(68)

    private val sharedViewModel by activityViewModels<AiCounselViewModel>()

    /**
     * Set when showAIGuide launches its coroutine, and reset to null once the field is hidden
     * again.
     */
    internal var _showAiGuideJob: Job? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentRequestCounselBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        binding.sharedViewModel = sharedViewModel
        binding.icRefreshDrawableId = R.drawable.ic_refresh
        binding.imgRequestCounselBackgroundDrawableId = R.drawable.img_request_counsel_background
        binding.icAiDrawableId = R.drawable.ic_ai
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs before the binding is dropped, and resets question state in the view model, which
        // survives view recreation.
        viewModel.onClearQuestion()
        _binding = null
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 키보드 이동시 스크롤해 준다.
        val _globalLayout = callbackFlow<Unit> {
            val keyboardInit = KeyboardVisibilityUtils(
                requireActivity().window,
                RequestCounselFragmentOnViewCreated_globalLayoutListenerClosure1x1(this),
                RequestCounselFragmentOnViewCreated_globalLayoutListenerClosure1x2
            )
            // Suspends until the collector is cancelled, then passes the keyboard listener object
            // to the closure as the flow's cleanup.
            awaitClose(RequestCounselFragmentOnViewCreated_globalLayoutClosure1x1(keyboardInit))
        }.flowWithLifecycle(viewLifecycleOwner.lifecycle).flowOn(Dispatchers.Default)

        // The handler swallows any failure, so a crash in the scroll collector ends only this
        // coroutine and leaves no log.
        viewLifecycleOwner.lifecycleScope.launch(SilentExceptionHandler(CoroutineExceptionHandler.Key)) {
            _globalLayout.collectLatest {
                binding.nestedScrollView.smoothScrollTo(0, scrollHieght)
            }
        }


        // 사이드 이펙트를 처리하는 flow
        viewLifecycleOwner.lifecycleScope.launch(SilentSideEffectExceptionHandler(CoroutineExceptionHandler.Key)) {
            // Gated on the fragment's lifecycle, while the shared collector below uses the view
            // lifecycle; flowOn moves only the upstream work to Default.
            viewModel.container.sideEffectFlow.flowWithLifecycle(lifecycle).flowOn(Dispatchers.Default)
                .collect(RequestCounselFragmentOnViewCreatedClosure4x1(this@RequestCounselFragment, this))
        }


        viewLifecycleOwner.lifecycleScope.launch(SilentFlowExceptionHandler(CoroutineExceptionHandler.Key)) {
            callbackFlow(RequestCounselFragmentOnViewCreatedClosure6x1(this@RequestCounselFragment))
                .flowOn(Dispatchers.Default)
                .collectLatest(RequestCounselFragmentOnViewCreatedClosure6x2(this@RequestCounselFragment))
        }

        // Unlike the other three, this handler prints the stack trace, so failures in shared
        // side-effect handling show up in logs.
        viewLifecycleOwner.lifecycleScope.launch(StackTraceExceptionHandler(CoroutineExceptionHandler.Key)) {
            // 사이드 이펙트를 처리하는 flow
            sharedViewModel.container.sideEffectFlow.flowWithLifecycle(viewLifecycleOwner.lifecycle).flowOn(Dispatchers.Default)
                .collect(RequestCounselFragmentOnViewCreatedClosure8x1(this@RequestCounselFragment, this))
        }


    }

    fun showAIGuide() {
        _showAiGuideJob = viewLifecycleOwner.lifecycleScope.launch(
            RequestCounselFragmentShowAIGuideInlinedCoroutineExceptionHandlerClosure(CoroutineExceptionHandler.Key)
        ) {
            binding.fieldInfo.visibility = View.VISIBLE
            // If the view is destroyed within these five seconds, the coroutine is cancelled here
            // and the reset below never runs.
            delay(5000)
            binding.fieldInfo.visibility = View.GONE
            _showAiGuideJob = null
        }
    }
}
