/*
 * Acts as a no-argument function that returns the fragment captured at construction.
 */
package net.melsara.ai.ui.dialog

import androidx.fragment.app.Fragment

class ChooseJobDialogFragmentSpecialInlinedViewModelsDefaultClosure(private val fragment: Fragment) :
    () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
