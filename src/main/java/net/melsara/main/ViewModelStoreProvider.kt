/*
 * Returns the hosting activity's ViewModelStore, so ViewModels kept there are scoped to the
 * activity, not the fragment.
 */
package net.melsara.main

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal class ViewModelStoreProvider(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
