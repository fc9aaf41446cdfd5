/*
 * Returns the hosting activity's view model store, so the view models it holds are scoped to the
 * activity.
 */
package lib.page.core.gallery

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(private val fragment: Fragment) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
