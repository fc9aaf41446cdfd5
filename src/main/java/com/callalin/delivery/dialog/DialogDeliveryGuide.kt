/*
 * Shows a full-screen guide dialog over a heavily dimmed window with a transparent background.
 * Part of its description text is recolored and enlarged, and a close button dismisses it.
 */
package com.callalin.delivery.dialog

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.callalin.delivery.R
import com.callalin.delivery.databinding.DialogDeliveryGuideBinding
import lib.page.core.util.BaseCoreDialogFragment
import lib.page.core.util.ViewExtensions.onThrottleClick

class DialogDeliveryGuide : BaseCoreDialogFragment(){

    lateinit var binding: DialogDeliveryGuideBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = DialogDeliveryGuideBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Size and dim are applied in onStart, when the dialog and its window exist. MATCH_PARENT in
     * both directions fills the screen, and a dim of 0.9 darkens the activity behind almost
     * completely.
     */
    override fun onStart() {
        super.onStart()

        dialog?.let {
            val params = it.window?.attributes
            it.window?.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT
            )
            params?.dimAmount = 0.9f
            it.window?.attributes = params
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent);

        val txtIntroduce = getString(R.string.txt_delivery_introduce_desc)
        val highlight = getString(R.string.txt_highlight_introduce);
        val spannableStringBuilder = SpannableStringBuilder(txtIntroduce)

        try {
            // indexOf finds only the first occurrence; for example, a highlight of length 4 at
            // index 10 is styled over [10, 14). If the highlight is absent, start is -1 and
            // setSpan throws; the catch swallows this, and textDesc keeps the text it already had.
            val start = spannableStringBuilder.indexOf(highlight)
            val end = start + highlight.length

            spannableStringBuilder.setSpan(ForegroundColorSpan(Color.parseColor("#8c87fb")), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // RelativeSizeSpan 1.2 draws the range 20% larger. EXCLUSIVE_EXCLUSIVE keeps text
            // inserted at either edge outside the span.
            spannableStringBuilder.setSpan(RelativeSizeSpan(1.2f), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            binding.textDesc.text = SpannableString.valueOf(spannableStringBuilder)
        } catch (e: Exception) {
            e.printStackTrace();
        }




        binding.btnClose.onThrottleClick {
            dismiss()
        }
    }

}
