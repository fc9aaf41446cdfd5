/*
 * A non-dismissable bottom-sheet dialog lets the user pick a job from fixed rows or type their
 * own. onViewCreated pins the sheet expanded, non-draggable and at most 70% of screen height. It
 * then collects the view model's side-effect and state flows for as long as the view lifecycle
 * allows. Taps on a row or the close button send the chosen text to the view model through
 * onClickEdit, or go back. initField highlights the row matching a given job string and scrolls to
 * it, and the reset and select helpers switch a row's look between plain and highlighted.
 */
package net.melsara.ai.ui.dialog

import kotlinx.coroutines.Dispatchers
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import lib.page.core.util.EventLogger
import lib.page.core.util.ViewExtensions
import net.melsara.R
import net.melsara.databinding.FragmentChooseJobDialogBinding

class ChooseJobDialogFragment : Hilt_ChooseJobDialogFragment() {

    /**
     * The owner lazy uses LazyThreadSafetyMode.NONE, so it has no locking and the view model must
     * first be read from a single thread.
     */
    private val viewModel: ChooseJobViewModel by run {
        val owner = lazy(
            LazyThreadSafetyMode.NONE,
            ChooseJobDialogFragmentSpecialInlinedViewModelsDefaultClosure2(
                ChooseJobDialogFragmentSpecialInlinedViewModelsDefaultClosure(this)
            )
        )
        createViewModelLazy(
            ChooseJobViewModel::class,
            ChooseJobDialogFragmentSpecialInlinedViewModelsDefaultClosure3(owner),
            ChooseJobDialogFragmentSpecialInlinedViewModelsDefaultClosure4(null, owner),
            ChooseJobDialogFragmentSpecialInlinedViewModelsDefaultClosure5(this, owner)
        )
    }

    var _binding: FragmentChooseJobDialogBinding? = null
    /**
     * Valid only between onCreateView and the end of the view; reading it while _binding is null
     * throws.
     */
    val binding: FragmentChooseJobDialogBinding get() = _binding!!

    private lateinit var bottomSheetBehavior: BottomSheetBehavior<View>


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {

        _binding = FragmentChooseJobDialogBinding.inflate(inflater, container, false)

        // Turning off both outside-tap and back-press cancel means the dialog closes only through
        // the flows or the close button's view-model calls.
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setCancelable(false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.let {
            // The Material bottom-sheet container is looked up by its library id, and nothing is
            // changed if the dialog has no such view.
            val bottomSheet = it.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
            bottomSheet?.let { sheet ->
                sheet.background = null
                // Clearing the container's background lets the layout's own background and corners
                // show through.
                sheet.setBackgroundColor(Color.TRANSPARENT)
                val layoutParams = sheet.layoutParams
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                sheet.layoutParams = layoutParams
            }
        }
    }


    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val bottomSheetDialog = dialog!!
        val bottomSheet = bottomSheetDialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
        bottomSheet.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT

        // The behavior is read from the same container whose height was just set to MATCH_PARENT,
        // then forced open so the sheet never starts collapsed.
        bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED

        val parentView = view.parent as View
        val params = parentView.layoutParams as CoordinatorLayout.LayoutParams
        val behavior = params.behavior as BottomSheetBehavior<*>
        // The cap is 70% of the display height, so a 2400 px screen gives 1680 px.
        val maxHeight = (resources.displayMetrics.heightPixels * 0.7).toInt()
        behavior.setMaxHeight(maxHeight)

        // With dragging off, the expanded state set above cannot be swiped away.
        bottomSheetBehavior.setDraggable(false)

        viewLifecycleOwner.lifecycleScope.launch(
            ChooseJobDialogFragmentOnViewCreatedInlinedCoroutineExceptionHandlerClosure(CoroutineExceptionHandler.Key)
        ) {
            // flowOn moves only the upstream side-effect flow to Dispatchers.Default, while
            // flowWithLifecycle stops collection whenever the view lifecycle drops below STARTED.
            viewModel.container.sideEffectFlow.flowWithLifecycle(viewLifecycleOwner.lifecycle).flowOn(Dispatchers.Default)
                .collect(ChooseJobDialogFragmentOnViewCreatedClosure2x1(this@ChooseJobDialogFragment))
        }

        viewLifecycleOwner.lifecycleScope.launch(
            ChooseJobDialogFragmentOnViewCreatedInlinedCoroutineExceptionHandlerClosure2(CoroutineExceptionHandler.Key)
        ) {
            // State is collected on the main scope without a dispatcher change, so the collector
            // can touch views directly.
            viewModel.container.stateFlow.flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collect(ChooseJobDialogFragmentOnViewCreatedClosure4x1(this@ChooseJobDialogFragment))
        }

        setClickListener()
    }



    /**
     * Rows are matched by comparing the job with each localized string resource in order, and the
     * first equal one wins. An empty job selects nothing.
     */
    fun initField(job: String) {
        if (job == resources.getString(R.string.job_office)) {
            setSelectedInit(binding.fieldOffice, binding.imgOffice, binding.textOffice)
            setScrollToY(0, binding.fieldOffice)
        }
        else if (job == resources.getString(R.string.job_pro)) {
            setSelectedInit(binding.fieldPro, binding.imgPro, binding.textPro)
            setScrollToY(0, binding.fieldPro)
        }
        else if (job == resources.getString(R.string.job_public)) {
            setSelectedInit(binding.fieldPublic, binding.imgPublic, binding.textPublic)
            setScrollToY(0, binding.fieldPublic)
        }
        else if (job == resources.getString(R.string.job_self_employed)) {
            setSelectedInit(binding.fieldSelfEmployed, binding.imgSelfEmployed, binding.textSelfEmployed)
            setScrollToY(0, binding.fieldSelfEmployed)
        }
        else if (job == resources.getString(R.string.job_freelaner)) {
            setSelectedInit(binding.fieldFreelaner, binding.imgFreelaner, binding.textFreelaner)
            setScrollToY(0, binding.fieldFreelaner)
        }
        else if (job == resources.getString(R.string.job_housewife)) {
            setSelectedInit(binding.fieldHousewife, binding.imgHousewife, binding.textHousewife)
            setScrollToY(0, binding.fieldHousewife)
        }
        else if (job == resources.getString(R.string.job_student)) {
            setSelectedInit(binding.fieldStudent, binding.imgStudent, binding.textStudent)
            setScrollToY(0, binding.fieldStudent)
        }
        else if (job == resources.getString(R.string.job_no)) {
            setSelectedInit(binding.fieldNo, binding.imgNo, binding.textNo)
            setScrollToY(0, binding.fieldNo)
        }
        else if (job == resources.getString(R.string.job_not_choice)) {
            setSelectedInit(binding.fieldNotChoice, binding.imgNotChoice, binding.textNotChoice)
            setScrollToY(0, binding.fieldNotChoice)
        }
        else if (job.isNotEmpty()) {
            // Any other non-empty job is a custom entry typed by the user
            setSelectedInit(binding.fieldSelfEdit, binding.imgSelfEdit, binding.textSelfEdit)
            // The custom text field is shown and filled, and the scroll goes to the bottom where
            // that field sits.
            binding.editSelfEdit.visibility = View.VISIBLE
            binding.editSelfEdit.setText(job)
            binding.scroll.post {
                binding.scroll.fullScroll(View.FOCUS_DOWN)
            }
        }
    }

    fun setScrollToY(y: Int ,field: View) {
        // The scroll is posted so it runs after layout, when field.top holds a real position. The
        // y argument is not read.
        binding.scroll.post {
            binding.scroll.smoothScrollTo(0, field.top)
        }
    }

    fun setClickListener() {

        with(ViewExtensions) {
            onThrottleClick(binding.btnClose) {
                // A non-empty custom text takes priority on close and is submitted as the job,
                // while an empty one just goes back.
                if( binding.editSelfEdit.text.length > 0 ) {
                    viewModel.onClickEdit(binding.editSelfEdit.text.toString())
                } else viewModel.onClickBackBtn()
            }
            onThrottleClick(binding.fieldOffice) {
                clickField(binding.textOffice)
            }
            onThrottleClick(binding.fieldPro) {
                clickField(binding.textPro)
            }
            onThrottleClick(binding.fieldPublic) {
                clickField(binding.textPublic)
            }
            onThrottleClick(binding.fieldSelfEmployed) {
                clickField(binding.textSelfEmployed)
            }
            onThrottleClick(binding.fieldFreelaner) {
                clickField(binding.textFreelaner)
            }
            onThrottleClick(binding.fieldHousewife) {
                clickField(binding.textHousewife)
            }
            onThrottleClick(binding.fieldStudent) {
                clickField(binding.textStudent)
            }
            onThrottleClick(binding.fieldNo) {
                clickField(binding.textNo)
            }
            onThrottleClick(binding.fieldNotChoice) {
                clickField(binding.textNotChoice)
            }
        }
        // This listener uses a plain setOnClickListener, unlike the throttled rows above. With
        // text present it logs and submits the text. Otherwise it clears the fixed rows,
        // highlights the custom row and reveals its input.
        binding.fieldSelfEdit.setOnClickListener{
            if (binding.editSelfEdit.text.isNotEmpty()) {
                EventLogger.sendEventLog("ai_click_profile_job_self")
                viewModel.onClickEdit(binding.editSelfEdit.text.toString())
            }
            else {
                resetAll()
                setSelectedInit(binding.fieldSelfEdit, binding.imgSelfEdit, binding.textSelfEdit)
                binding.editSelfEdit.visibility = View.VISIBLE
                binding.scroll.post {
                    binding.scroll.fullScroll(View.FOCUS_DOWN)
                }
            }
        }
    }

    fun clickField(field: TextView) {
        // The row's visible label serves both as the event-name suffix and as the value sent to
        // the view model. For example, a label "Student" logs "ai_click_profile_job_Student".
        EventLogger.sendEventLog("ai_click_profile_job_${ field.text as String }")
        viewModel.onClickEdit(field.text as String)
    }


    /**
     * Only the nine fixed rows are reset, and the custom row keeps its state.
     */
    fun resetAll() {
        resetSelected(binding.fieldOffice, binding.imgOffice, binding.textOffice)
        resetSelected(binding.fieldPro, binding.imgPro, binding.textPro)
        resetSelected(binding.fieldPublic, binding.imgPublic, binding.textPublic)
        resetSelected(binding.fieldSelfEmployed, binding.imgSelfEmployed, binding.textSelfEmployed)
        resetSelected(binding.fieldFreelaner, binding.imgFreelaner, binding.textFreelaner)
        resetSelected(binding.fieldHousewife, binding.imgHousewife, binding.textHousewife)
        resetSelected(binding.fieldStudent, binding.imgStudent, binding.textStudent)
        resetSelected(binding.fieldNo, binding.imgNo, binding.textNo)
        resetSelected(binding.fieldNotChoice, binding.imgNotChoice, binding.textNotChoice)
    }

    fun resetSelected(field: View, img: ImageView, textView: TextView) {
        // Unselected rows are skipped, so calling this repeatedly is harmless. Only the selection
        // flag, image, background and text colour are restored, and the bold typeface set on
        // selection stays.
        if( field.isSelected ) {
            field.isSelected = false
            img.visibility = View.GONE
            field.setBackgroundResource(R.drawable.bg_ai_job)
            textView.setTextColor(Color.parseColor("#212121"))
        }
    }

    fun setSelectedInit(field: View, img: ImageView, textView: TextView) {
        field.isSelected = true
        // The highlight uses the same hue as the selected text colour but with a low alpha byte,
        // giving a faint tint.
        field.setBackgroundColor(Color.parseColor("#1A7658f0"))
        img.visibility = View.VISIBLE
        textView.typeface = ResourcesCompat.getFont(requireContext(), R.font.pretendard_bold)
        textView.setTextColor(Color.parseColor("#7658f0"))
    }
}
