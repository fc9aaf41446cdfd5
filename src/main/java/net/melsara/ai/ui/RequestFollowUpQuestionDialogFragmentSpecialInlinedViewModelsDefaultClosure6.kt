/*
 * Zero-argument function that always hands back the fragment it was constructed with.
 */
package net.melsara.ai.ui

import androidx.fragment.app.Fragment
import kotlin.Function0
import kotlin.jvm.internal.Lambda

class RequestFollowUpQuestionDialogFragmentSpecialInlinedViewModelsDefaultClosure6(
    private val fragment: Fragment
) : Lambda<Fragment>(0), Function0<Fragment> {
     override fun invoke(): Fragment = fragment
}
