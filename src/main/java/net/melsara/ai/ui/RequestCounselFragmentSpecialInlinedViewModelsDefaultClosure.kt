/*
 * Returns the wrapped fragment itself, unchanged, on every call.
 */
package net.melsara.ai.ui

import androidx.fragment.app.Fragment

class RequestCounselFragmentSpecialInlinedViewModelsDefaultClosure(
    private val fragment: Fragment,
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
