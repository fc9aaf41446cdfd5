package com.callalin.delivery.view

import android.view.View
import com.callalin.delivery.databinding.ItemDialogAnimalBinding
import lib.page.core.TTS

class TalkDialogClickListener(
    private val binding: ItemDialogAnimalBinding,
    private val text: String
) : (View) -> Unit {

    override fun invoke(view: View) {
        // Animation starts before the text is handed to TTS.
        binding.lottieDialog.playAnimation()
        TTS.getInstance().speak(text)
    }
}
