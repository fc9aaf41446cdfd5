/*
 * A full-screen dimmed popup for choosing a text size multiplier, with two sample texts that
 * resize as the seek bar moves. It reads the stored multiplier from PrefsStore, scales the samples
 * from base sizes of 22 and 16, and forwards each change to progressAction. The close button is
 * the only path that persists the value; after saving it reports it and calls dismissAction.
 */
package net.melsara.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.warkiz.widget.IndicatorSeekBar
import com.warkiz.widget.OnSeekChangeListener
import com.warkiz.widget.SeekParams
import lib.page.core.PrefsStore
import lib.page.core.util.BaseCoreDialogFragment
import net.melsara.databinding.DialogContentSizePopupBinding

class DialogTextSizePopup : BaseCoreDialogFragment() {

    companion object {}

    lateinit var binding: DialogContentSizePopupBinding
    var progressAction: ((progress : Float) -> Unit)? = null
    /**
     * Takes no outcome flag, because closing here always saves.
     */
    var dismissAction: (() -> Unit)? = null

    /**
     * Replaces both callbacks; set them before showing so no changes are lost.
     */
    fun addListener(progressAction: (progress : Float) -> Unit, dismissAction: () -> Unit) {
        this.progressAction = progressAction
        this.dismissAction = dismissAction
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogContentSizePopupBinding.inflate(inflater, container, false)
        val params = WindowManager.LayoutParams()
        params.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND
        params.dimAmount = 0.8f
        dialog?.window?.attributes = params
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)


        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Unlike the edit dialog, this window fills the screen in both directions.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT)


        val progress = PrefsStore.getProgress()
        // The stored value is treated as a multiplier on the base text sizes.
        binding.indSeekbar.setProgress(progress)

        binding.apply {
            // For example, a stored value of 1.5 gives 33 and 24 for the two texts, in scaled
            // pixels since setTextSize takes a float.
            textCenter.setTextSize(22.0f * progress)
            textSub.setTextSize(16.0f * progress)
        }


        binding.indSeekbar.setOnSeekChangeListener(object :OnSeekChangeListener {
            override fun onStartTrackingTouch(seekBar: IndicatorSeekBar?) {

            }

            override fun onStopTrackingTouch(seekBar: IndicatorSeekBar?) {

            }

            override fun onSeeking(seekParams: SeekParams?) {
                seekParams?.apply {
                    progressAction?.invoke(this.progressFloat)
                    // Uses the same 22 and 16 base sizes as the initial setup, so the preview
                    // matches what reopening the popup would show.
                    binding.textCenter.setTextSize(this.progressFloat * 22.0f)
                    binding.textSub.setTextSize(this.progressFloat * 16.0f)
                }
            }

        })

        binding.btnClose.setOnClickListener {
            // Saving comes before the callbacks, so a listener that reads PrefsStore sees the new
            // value.
            PrefsStore.saveProgress(binding.indSeekbar.getProgressFloat())
            progressAction?.invoke(binding.indSeekbar.getProgressFloat())
            dismissAction?.invoke()
            this.dismiss()
        }

    }
}
