/*
 * Supplies the host activity's ViewModelStore, so ViewModels resolved through it are scoped to the
 * activity, not the fragment.
 */
package net.melsara.ai.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class RequestCounselFragmentSpecialInlinedActivityViewModelsDefaultClosure(
    private val fragment: Fragment,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
