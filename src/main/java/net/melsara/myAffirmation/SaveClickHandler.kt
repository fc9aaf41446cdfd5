/*
 * Handles the save click: logs it, then updates the held item's content in place and passes it to
 * modifyMyContent, or inserts new content when no item or content is held.
 */
package net.melsara.myAffirmation

import android.view.View
import java.util.concurrent.atomic.AtomicReference
import lib.page.core.util.EventLogger
import net.melsara.data.AffirmationItem

class SaveClickHandler(
    private val item: AtomicReference<AffirmationItem?>,
    private val activity: EditUserAffirmationActivity
)
    : (View) -> Unit {
    override fun invoke(view: View) {
        EventLogger.sendEventLog("click_edit_mylist_save")
        val content = item.get()?.myContent
        if (content != null) {
            content.run {
                title = activity.binding.editText.text.toString()
                // The quote text is kept only while the chip is checked; otherwise the subtitle is
                // cleared.
                subTitle = if (activity.binding.chipQuote.isChecked)
                    activity.binding.editQuoteText.text.toString()
                else null
                registeredDate = System.currentTimeMillis()
                activity.viewModel.modifyMyContent(this)
            }
        } else {
            val mainContent = activity.binding.editText.text.toString()
            val subContent = activity.binding.editQuoteText.text.toString()
            // On this path the quote text is sent whether or not the chip is checked.
            activity.viewModel.insertMyContent(mainContent, subContent)
        }
    }
}
