/*
 * Same forwarding as its sibling callback, but it logs marker 2, so logs show which of the two
 * callbacks delivered an answer.
 */
package com.callalin.delivery.view

import android.text.SpannableStringBuilder
import lib.page.core.util.CLog

class TalkAnswerChangedSecond(private val fragment: DeliveryTalkFragment) : (SpannableStringBuilder, Boolean) -> Unit
{
    override fun invoke(
        spanable: SpannableStringBuilder,
        isFinalized: Boolean
    ) {
        CLog.e("onAnswerChanged: 2")
        fragment.onAnswerChanged(spanable,isFinalized)
    }
}
