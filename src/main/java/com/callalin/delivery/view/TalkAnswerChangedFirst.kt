/*
 * Function object taking a spannable and a finalized flag; it logs marker 1 at error level and
 * forwards both unchanged to fragment.onAnswerChanged.
 */
package com.callalin.delivery.view

import android.text.SpannableStringBuilder
import lib.page.core.util.CLog

class TalkAnswerChangedFirst(private val fragment: DeliveryTalkFragment) : (SpannableStringBuilder, Boolean) -> Unit
{
    override fun invoke(
        spanable: SpannableStringBuilder,
        isFinalized: Boolean
    ) {
        CLog.e("onAnswerChanged: 1")
        fragment.onAnswerChanged(spanable,isFinalized)
    }
}
