/*
 * Shows a dimmed, full-width dialog that toggles the stored COVER_MAIN flag. onViewCreated reads
 * the flag into the checkbox and description, treating an unset flag as true. The checkbox
 * listener's mode-0 handler is onCoverToggled in the companion, which writes each change at once
 * and swaps the description. The OK button hands the final checkbox state to onDismiss and closes
 * the dialog.
 */
package net.melsara.setting.lockscreen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.CompoundButton

import lib.page.core.PrefsStore
import lib.page.core.ToggleCheckListener
import lib.page.core.util.BaseCoreDialogFragment
import lib.page.core.util.EventLogger
import lib.page.core.util.ViewExtensions.onThrottleClick

import net.melsara.R
import net.melsara.databinding.DialogLockscreenNextBinding

class DialogCoverOnOff (var onDismiss: (Boolean) -> Unit) : BaseCoreDialogFragment() {

    lateinit var binding: DialogLockscreenNextBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DialogLockscreenNextBinding.inflate(inflater, container, false)
        // A fresh LayoutParams replaces the window's attributes as a whole, so only the dim flag
        // and 0.8 dim amount come from what is set here.
        val layoutParams = WindowManager.LayoutParams()
        layoutParams.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND
        layoutParams.dimAmount = 0.8f
        dialog?.window?.attributes = layoutParams

        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The size is set once the view exists: the dialog spans the screen width and wraps its
        // content height.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        binding.textTop.setText(resources.getString(R.string.title_cover_main))
        binding.textContent.setText(resources.getString(R.string.commentary_enablement_label))
        if (PrefsStore.getBoolean("COVER_MAIN", true)) {
            binding.textInfo.setText(resources.getString(R.string.des_cover_main_on))
            binding.checkNext.isChecked = true
        } else {
            binding.textInfo.setText(resources.getString(R.string.des_cover_main_off))
            binding.checkNext.isChecked = false
        }

        // Attached after the initial isChecked is set, so showing the stored value neither
        // rewrites the preference nor logs a toggle event.
        binding.checkNext.setOnCheckedChangeListener(ToggleCheckListener(this, 0))

        binding.buttonOk.onThrottleClick {
            // onDismiss gets the checkbox state, which onCoverToggled has already saved.
            // dismissAllowingStateLoss still closes the dialog if the host's state was saved.
            onDismiss(binding.checkNext.isChecked)
            this.dismissAllowingStateLoss()
        }

    }

    companion object {
        /** The cover toggle's listener (ToggleCheckListener mode 0): stores and describes the new state. */
        @JvmStatic
        fun onCoverToggled(dialog: DialogCoverOnOff, buttonView: CompoundButton, isChecked: Boolean) {
            PrefsStore.putBoolean("COVER_MAIN", isChecked)
            if (isChecked) {
                EventLogger.sendEventLog("click_setting_cover_toggle_on")
                dialog.binding.textInfo.setText(dialog.resources.getString(R.string.des_cover_main_on))
            } else {
                EventLogger.sendEventLog("click_setting_cover_toggle_off")
                dialog.binding.textInfo.setText(dialog.resources.getString(R.string.des_cover_main_off))
            }
        }
    }

    }
