/*
 * A bottom sheet for choosing a text size multiplier with a seek bar. It starts at the value
 * stored in PrefsStore, streams each change to progressAction as a live preview, and closes only
 * through its two buttons. Save sends the final value, persists it and reports true to
 * dismissAction. Cancel reports false without saving.
 */
package net.melsara.dialog

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.warkiz.widget.IndicatorSeekBar
import com.warkiz.widget.OnSeekChangeListener
import com.warkiz.widget.SeekParams
import lib.page.core.PrefsStore
import lib.page.core.util.BaseCoreBottomSheetDialog
import net.melsara.databinding.DialogContentSizeBinding

class DialogTextSize : BaseCoreBottomSheetDialog() {

    companion object

    /**
     * Stays null until onCreateView runs; reading binding before then throws.
     */
    var _binding: DialogContentSizeBinding? = null

    val binding: DialogContentSizeBinding get() = _binding!!

    private lateinit var bottomSheetBehavior: BottomSheetBehavior<View>
    var progressAction: ((progress : Float) -> Unit)? = null
    /**
     * isApply is true only when the dialog closes through Save.
     */
    var dismissAction: ((isApply : Boolean) -> Unit)? = null

    /**
     * Replaces both callbacks at once; call it before the user touches the sheet or the early
     * changes go nowhere.
     */
    fun addListener(progressAction: (progress : Float) -> Unit, dismissAction: (isApply : Boolean) -> Unit) {
        this.progressAction = progressAction
        this.dismissAction = dismissAction
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DialogContentSizeBinding.inflate(inflater, container, false)


        // Outside taps and back presses cannot close the sheet, so dismissAction always learns the
        // outcome from a button.
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setCancelable(false)

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Transparent sheet container that wraps its content
        val bottomSheet: FrameLayout? = dialog?.findViewById<FrameLayout>(R.id.design_bottom_sheet)
        bottomSheet?.apply {
            background = null
            setBackgroundColor(Color.TRANSPARENT)
            val params = layoutParams
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            layoutParams = params
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast throws if the dialog or its sheet container is missing.
        val bottomSheet: FrameLayout = dialog?.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout
        // onStart runs after this in the fragment lifecycle and sets the height back to
        // WRAP_CONTENT, so that is the height the sheet ends up with.
        bottomSheet.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT

        bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)
        // Opens the sheet fully instead of at its peek height.
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED


        val progress = PrefsStore.getProgress()
        binding.indSeekbar.setProgress(progress)


        binding.indSeekbar.setOnSeekChangeListener(object :OnSeekChangeListener {
            override fun onStartTrackingTouch(seekBar: IndicatorSeekBar?) {

            }

            override fun onStopTrackingTouch(seekBar: IndicatorSeekBar?) {

            }

            override fun onSeeking(seekParams: SeekParams?) {
                seekParams?.apply {
                    // Each change is only previewed through the callback and is not written to
                    // PrefsStore.
                    progressAction?.invoke(this.progressFloat)
                }
            }

        })

        binding.btnCancel.setOnClickListener {
            // Values already sent through progressAction are not undone here; the caller receives
            // only false.
            dismissAction?.invoke(false)
            this.dismiss()
        }

        binding.btnSave.setOnClickListener {
            // Saving stores the same value it last reported, then closes with true.
            progressAction?.invoke(binding.indSeekbar.getProgressFloat())
            PrefsStore.saveProgress(binding.indSeekbar.getProgressFloat())
            dismissAction?.invoke(true)
            this.dismiss()
        }

    }
}
