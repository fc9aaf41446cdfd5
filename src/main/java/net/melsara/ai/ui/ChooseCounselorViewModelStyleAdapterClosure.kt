/*
 * Adapts the view model's onClickItem into a (TypedStyle) -> Unit callback that passes each
 * clicked style on unchanged.
 */
package net.melsara.ai.ui

import net.melsara.ai.data.model.TypedStyle

internal class ChooseCounselorViewModelStyleAdapterClosure(private val viewModel: ChooseCounselorViewModel): (TypedStyle) -> Unit {
    override fun invoke(typedStyle: TypedStyle) {
        viewModel.onClickItem(typedStyle)
    }
}
