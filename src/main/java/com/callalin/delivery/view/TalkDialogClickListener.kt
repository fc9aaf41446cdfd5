package com.callalin.delivery.view

import android.view.View
import com.callalin.delivery.databinding.ItemDialogAnimalBinding
import lib.page.core.rl4

class TalkDialogClickListener(
    private val binding: ItemDialogAnimalBinding,
    private val text: String
) : (View) -> Unit {

    override fun invoke(view: View) {
        // Animation starts before the text is handed to rl4.
        binding.lottieDialog.playAnimation()
        rl4.a().c(text)
    }
}
