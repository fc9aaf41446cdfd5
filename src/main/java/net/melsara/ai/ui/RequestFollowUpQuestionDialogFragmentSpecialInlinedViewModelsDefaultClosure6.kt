package net.melsara.ai.ui

import androidx.fragment.app.Fragment
import lib.page.core.Function0
import lib.page.core.LambdaBase

/**
 * Default owner producer returning the captured fragment unchanged.
 */
class RequestFollowUpQuestionDialogFragmentSpecialInlinedViewModelsDefaultClosure6(
    private val fragment: Fragment
) : LambdaBase<Fragment>(0), Function0<Fragment> {
     override fun invoke(): Fragment = fragment
}
