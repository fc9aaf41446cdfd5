/*
 * Click callback that casts its receiver to CounselResponseViewModel and passes the chosen
 * TypedStyle to onClickReselectCounselor.
 */
package net.melsara.ai.ui

import net.melsara.ai.data.model.TypedStyle

internal class CounselResponseViewModelStyleAdapterClosure(private val receiver: Any?) : (TypedStyle) -> Unit {
    override fun invoke(p1: TypedStyle) {
        (receiver as CounselResponseViewModel).onClickReselectCounselor(p1)
    }
}
