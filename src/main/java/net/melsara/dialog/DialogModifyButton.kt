/*
 * A confirmation dialog offering edit and delete actions on an item, reporting the choice to the
 * caller through one Boolean callback. The caller sets onclick and may pass an "isVisibleEditBtn"
 * argument before showing it. Each button logs an event, invokes the callback, then dismisses the
 * dialog.
 */
package net.melsara.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import lib.page.core.util.BaseCoreDialogFragment
import lib.page.core.util.EventLogger
import lib.page.core.util.ViewExtensions.onThrottleClick
import net.melsara.databinding.DialogEditMylistBinding

class DialogModifyButton : BaseCoreDialogFragment() {

    companion object {

        /**
         * The callback receives true for delete and false for edit, so callers compare against
         * this constant rather than a raw Boolean.
         */
        const val CLICK_DELETE = true
        private const val CLICK_EDIT = false

    }

    lateinit var binding: DialogEditMylistBinding

    var onclick : ((Boolean) -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogEditMylistBinding.inflate(inflater, container, false)
        val params = WindowManager.LayoutParams()
        // Dims the screen behind the dialog to 80 percent; the transparent window background lets
        // the layout's own shape show.
        params.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND
        params.dimAmount = 0.8f
        dialog?.window?.attributes = params
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Stretches the window to full width while the height follows the content.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT)

        arguments?.apply {
            // Bundle.getBoolean returns false when the key is absent, so the edit button is hidden
            // unless the caller asks for it; with no arguments at all the layout's default
            // visibility stays.
            val isVisibleEditBtn = getBoolean("isVisibleEditBtn")
            binding.btnEdit.visibility = if (isVisibleEditBtn) View.VISIBLE else View.GONE
        }

        binding.btnEdit.onThrottleClick {
            EventLogger.sendEventLog("click_popup_edit")
            // With no callback set, the click still logs and dismisses.
            onclick?.invoke(CLICK_EDIT)
            dismiss()
        }


        binding.btnDelete.onThrottleClick {
            EventLogger.sendEventLog("click_popup_delete")
            onclick?.invoke(CLICK_DELETE)
            dismiss()
        }


    }
}
