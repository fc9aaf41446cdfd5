/*
 * Returns the fragment it was constructed with each time it is invoked.
 */
package net.melsara.ai.ui

import androidx.fragment.app.Fragment

class RequestAnotherCounselFragmentSpecialInlinedViewModelsDefaultClosure6(
    private val thisFragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment {
        return thisFragment
    }
}
