/*
 * Turns a receiver held as Any into a plain style callback, casting it to
 * ChooseCounselorInstantViewModel on every invocation.
 */
package net.melsara.ai.ui

import net.melsara.ai.data.model.TypedStyle

/**
 * Forwards a clicked style to [ChooseCounselorInstantViewModel.onClickItem].
 */
class ChooseCounselorInstantViewModelStyleAdapterClosure(private val receiver: Any) : (TypedStyle) -> Unit {

    override fun invoke(p0: TypedStyle) {
        (receiver as ChooseCounselorInstantViewModel).onClickItem(p0)
    }
}
