/*
 * Shows a dialog with two toggles that turn the main photo's affirmation and quote on or off, each
 * stored in PrefsStore under its own key as soon as it changes. Window setup happens in two steps:
 * onCreateView replaces the window attributes to dim the background and sets a transparent
 * background, then onViewCreated sets full width, loads both values and wires the listeners. The
 * OK button passes the current toggle states to the onDismiss callback, if one is set, and then
 * closes the dialog.
 */
package net.melsara.setting.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import lib.page.core.PrefsStore
import lib.page.core.util.BaseCoreDialogFragment
import lib.page.core.util.EventLogger
import lib.page.core.util.ViewExtensions
import net.melsara.R
import net.melsara.databinding.DialogMainPhotoOnOffBinding

class DialogMainPhotoOnOff : BaseCoreDialogFragment() {

    /**
     * Assigned in onCreateView; reading it before then throws, and it is never cleared.
     */
    lateinit var binding: DialogMainPhotoOnOffBinding

    /**
     * Optional; if it is left null, OK only closes the dialog.
     */
    var onDismiss: ((isChecked: Boolean, isQuoteChecked: Boolean) -> Unit)? = null

    companion object {
        @JvmStatic
        fun newInstance(): DialogMainPhotoOnOff {
            // Arguments are an empty Bundle; the dialog reads all of its state from PrefsStore.
            val args = Bundle()
            val fragment = DialogMainPhotoOnOff()
            fragment.setArguments(args)
            return fragment
        }
    }

    fun setOnDismissListener(onDismiss: (isChecked: Boolean, isQuoteChecked: Boolean) -> Unit) {
        this.onDismiss = onDismiss
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogMainPhotoOnOffBinding.inflate(inflater, container, false)


        // Dim the content behind the dialog
        val wlpParams = WindowManager.LayoutParams().apply {
            this.flags = 2
            this.dimAmount = 0.8f
        }
        // Assigning a fresh LayoutParams resets every other window attribute, so the size has to
        // be set again in onViewCreated.
        dialog?.window?.apply {
            attributes = wlpParams
            setBackgroundDrawableResource(android.R.color.transparent)
        }

        return binding.getRoot()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        // Both keys default to true, so on first use both toggles start on.
        val isCheckedAffirmation = PrefsStore.getBoolean("MAIN_PHOTO_AFFIRMATION", true)
        val isCheckedQuote = PrefsStore.getBoolean("MAIN_PHOTO_QUOTE", true)

        binding.checkNext.setChecked(isCheckedAffirmation)
        binding.checkQuote.setChecked(isCheckedQuote)

        binding.textInfo.setText(resources.getString(R.string.setting_affirmation_on))
        binding.textQuoteInfo.setText(resources.getString(R.string.setting_quote_on))

        // Listeners are attached after the initial setChecked calls, so loading the saved values
        // neither writes them back nor sends a log event.
        binding.checkNext.setOnCheckedChangeListener { _, isOn ->
            PrefsStore.setBoolean("MAIN_PHOTO_AFFIRMATION", isOn)
            if (isOn == true) {
                EventLogger.sendEventLog("click_setting_affirmation_toggle_on")
            } else {
                EventLogger.sendEventLog("click_setting_affirmation_toggle_off")
            }
        }
        binding.checkQuote.setOnCheckedChangeListener { _, isOn ->
            PrefsStore.setBoolean("MAIN_PHOTO_QUOTE", isOn)
            if (isOn == true) {
                EventLogger.sendEventLog("click_setting_quote_toggle_on")
            } else {
                EventLogger.sendEventLog("click_setting_quote_toggle_off")
            }
        }

        with(ViewExtensions) {
            binding.buttonOk.onThrottleClick {
                // These values match what the listeners already saved, since each toggle change is
                // written as soon as it happens.
                onDismiss?.invoke(binding.checkNext.isChecked, binding.checkQuote.isChecked)
                dismissAllowingStateLoss()
            }
        }
    }
}
