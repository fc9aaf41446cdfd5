/*
 * Returns the hosting activity's default view model factory, so creation is handled as the
 * activity would do it.
 */
package lib.page.core.gallery

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProvider(private val fragment: Fragment) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // Throws if the fragment is detached.
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
