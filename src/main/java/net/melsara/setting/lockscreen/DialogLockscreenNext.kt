/*
 * Shows a dimmed, full-width dialog for the NEXT_OK_BUTTON flag, built on the same layout binding
 * as the cover dialog. The stored flag, true when unset, picks the on or off pair of title and
 * description strings and sets the checkbox. Each toggle saves the flag immediately, logs an on or
 * off event and swaps both texts. The OK button passes the final state to onDismiss and closes the
 * dialog.
 */
package net.melsara.setting.lockscreen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import lib.page.core.PrefsStore
import lib.page.core.util.BaseCoreDialogFragment
import lib.page.core.util.EventLogger
import lib.page.core.util.ViewExtensions.onThrottleClick

import net.melsara.R
import net.melsara.databinding.DialogLockscreenNextBinding

class DialogLockscreenNext (var onDismiss: (Boolean) -> Unit) : BaseCoreDialogFragment() {

    lateinit var binding: DialogLockscreenNextBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DialogLockscreenNextBinding.inflate(inflater, container, false)
        // Replacing the attributes with new LayoutParams keeps only the dim-behind flag and 0.8
        // dim amount set on them.
        val layoutParams = WindowManager.LayoutParams()
        layoutParams.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND
        layoutParams.dimAmount = 0.8f
        dialog?.window?.attributes = layoutParams

        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        if (PrefsStore.getBoolean("NEXT_OK_BUTTON", true)) {
            binding.textInfo.setText(resources.getString(R.string.on_lockscreen_next_sub))
            binding.textContent.setText(resources.getString(R.string.on_lockscreen_next))
            binding.checkNext.isChecked = true
        } else {
            binding.textInfo.setText(resources.getString(R.string.off_lockscreen_next_sub))
            binding.textContent.setText(resources.getString(R.string.off_lockscreen_next))
            binding.checkNext.isChecked = false
        }

        // Set after the initial isChecked, so loading the stored value does not fire this
        // listener, save the flag again or log an event.
        binding.checkNext.setOnCheckedChangeListener { _, isChecked ->
            PrefsStore.putBoolean("NEXT_OK_BUTTON", isChecked)
            if (isChecked) {
                EventLogger.sendEventLog("click_setting_ok_toggle_on")
                binding.textInfo.setText(resources.getString(R.string.on_lockscreen_next_sub))
                binding.textContent.setText(resources.getString(R.string.on_lockscreen_next))
            } else {
                EventLogger.sendEventLog("click_setting_ok_toggle_off")
                binding.textContent.setText(resources.getString(R.string.off_lockscreen_next))
                binding.textInfo.setText(resources.getString(R.string.off_lockscreen_next_sub))
            }
        }

        binding.buttonOk.onThrottleClick {
            // The flag is already stored by the listener; onDismiss only reports the state shown
            // when OK is tapped.
            onDismiss(binding.checkNext.isChecked)
            this.dismissAllowingStateLoss()
        }

    }

    companion object

    }
