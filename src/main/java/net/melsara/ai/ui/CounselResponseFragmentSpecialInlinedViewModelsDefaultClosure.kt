/*
 * Returns the fragment it was built with, on every invocation.
 */
package net.melsara.ai.ui

import androidx.fragment.app.Fragment

class CounselResponseFragmentSpecialInlinedViewModelsDefaultClosure(private val fragment: Fragment): () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
