/*
 * Binds the user-pick card, showing the stored background colour or black with the palette oval
 * hidden, and swapping the palette image and check mark by the item's selected flag.
 */
package net.melsara.category.theme

import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import lib.page.core.PrefsStore
import lib.page.core.ThemeItem
import net.melsara.R
import net.melsara.category.ThemeViewmodel.Companion.BG_PICKER_DEFAULT
import net.melsara.category.ThemeViewmodel.Companion.KEY_BG_PICKER_SELECTION
import net.melsara.databinding.LayoutThemeUserPickBinding

class UserPickHolder(binding: LayoutThemeUserPickBinding) : RecyclerView.ViewHolder(binding.root) {
    val binding: LayoutThemeUserPickBinding = binding

    fun bind(data: ThemeItem) {
        binding.data = data
        // Only a stored value different from BG_PICKER_DEFAULT counts as a chosen colour; anything
        // equal to it falls to the black sample.
        if (PrefsStore.getInt(BG_PICKER_DEFAULT, KEY_BG_PICKER_SELECTION) != BG_PICKER_DEFAULT) {
            binding.imgPalletOval.setColorFilter(
                PrefsStore.getInt(
                    BG_PICKER_DEFAULT, KEY_BG_PICKER_SELECTION
                )
            )
            binding.imgSample.setBackgroundColor(
                PrefsStore.getInt(
                    BG_PICKER_DEFAULT, KEY_BG_PICKER_SELECTION
                )
            )
            binding.imgPalletOval.visibility = View.VISIBLE
        } else {
            binding.imgSample.setBackgroundColor(Color.BLACK)
            binding.imgPalletOval.visibility = View.GONE
        }


        // Both branches set every view they touch, so a recycled holder never keeps the previous
        // item's selection look.
        if (data.isSelected) {
            binding.bgPallette.setImageResource(R.drawable.bg_palette)
            binding.checkPallet.visibility = View.VISIBLE
        } else {
            binding.bgPallette.setImageResource(R.drawable.button_font_color_palette_default)
            binding.checkPallet.visibility = View.GONE
        }
    }
}
