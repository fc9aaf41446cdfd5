/*
 * Supplies the hosting activity's default creation extras when a view model is being created.
 */
package lib.page.core.gallery

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelCreationExtrasProvider(private val fragment: Fragment) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // requireActivity throws if the fragment is not attached.
        return fragment.requireActivity().defaultViewModelCreationExtras
    }
}
