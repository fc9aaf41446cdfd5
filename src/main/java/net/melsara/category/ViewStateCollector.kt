/*
 * Reacts to view model UI states. A click on all categories shows a top toast, and exceeding the
 * my-list limit unchecks the my-list box. A loaded category list may show the assistance panel
 * once and always updates the chip icons.
 */
package net.melsara.category

import androidx.core.view.isVisible
import lib.page.core.PrefsStore
import lib.page.core.util.ToastUtil2
import lib.page.core.util.ViewExtensions.onThrottleClick
import net.melsara.R

// MARK: - View State Collector

class ViewStateCollector(private val activity: CategoryActivity) {
    
    suspend operator fun invoke(state: CategoryViewModel.UiState) {
        with(activity) {
            when (state) {
                is CategoryViewModel.UiState.ClickAllEvent -> {
                    ToastUtil2.messageTop(R.string.empty_category, 0)
                }
                
                is CategoryViewModel.UiState.MyListLimitExceeded -> {
                    binding.checkMylist.isChecked = false
                }
                
                is CategoryViewModel.UiState.CategoryListLoaded -> {
                    // Assistance View 표시
                    if (PrefsStore.getInt(0, "UPDATE_CATEGORY_BUBBLE_TIME") == 0) {
                        // The flag is set to 1 before the panel is shown, so it appears only on a
                        // load where the stored value is still 0.
                        PrefsStore.putInt("UPDATE_CATEGORY_BUBBLE_TIME", 1)
                        binding.fieldAssistance.isVisible = true
                        val text = StringBuilder("")
                        // Each category name becomes a bullet; for example, names A and B give "•
                        // A  • B  ".
                        state.categories.orEmpty().forEach { category ->
                            text.append("• ${category.categoryName}  ")
                        }
                        binding.btnAssistanceClose.onThrottleClick(HideAssistanceClick(activity))
                        binding.assistanceBody.text = text
                    }
                    
                    // Runs on every load; subject code 1 updates the affirmation chip, 2 the quote
                    // chip, and other codes change nothing.
                    state.categories.orEmpty().forEach { category ->
                        if (category.subjectCode == 1) binding.chipAffirmation.setChipIconResource(R.drawable.selector_affirmation_icon_update)
                        if (category.subjectCode == 2) binding.chipQuote.setChipIconResource(R.drawable.selector_ment_icon_update)
                    }
                }
            }
        }
    }
}
