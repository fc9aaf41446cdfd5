/*
 * Supplies the host activity's view model store, so view models obtained through it are scoped to
 * the activity.
 */
package net.melsara.ui.search

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(private val fragment: Fragment) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }


}
