/*
 * Zero-argument function whose every call returns the same fragment passed to the constructor.
 */
package net.melsara.ai.ui

import androidx.fragment.app.Fragment
import kotlin.Function0
import kotlin.jvm.internal.Lambda

class RequestFollowUpQuestionDialogFragmentSpecialInlinedViewModelsDefaultClosure(
    private val fragment: Fragment
) : Lambda<Fragment>(0), Function0<Fragment> {
     override fun invoke(): Fragment = fragment
}
