/*
 * Supplies the host activity's default ViewModelProvider factory. requireActivity throws
 * IllegalStateException when the fragment is not attached.
 */
package net.melsara.ai.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class RequestCounselFragmentSpecialInlinedActivityViewModelsDefaultClosure3(
    private val fragment: Fragment,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
