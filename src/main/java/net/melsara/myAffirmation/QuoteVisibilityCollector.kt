/*
 * Shows or hides the quote chip from each emitted quote-mode flag; a null flag leaves the chip's
 * current visibility untouched.
 */
package net.melsara.myAffirmation

import android.view.View

class QuoteVisibilityCollector(
    private val activity: EditUserAffirmationActivity
) : suspend (Boolean?) -> Unit {

    override suspend fun invoke(isQuoteMode: Boolean?) {
        if (isQuoteMode != null) {
            activity.binding.chipQuote.visibility =
                if (isQuoteMode) View.VISIBLE else View.GONE
        }
    }
}
