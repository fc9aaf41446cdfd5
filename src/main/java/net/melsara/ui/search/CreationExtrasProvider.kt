/*
 * Returns the host activity's default creation extras; requireActivity throws if the fragment is
 * not attached when invoked.
 */
package net.melsara.ui.search

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(private val fragment: Fragment) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        return fragment.requireActivity()
            .defaultViewModelCreationExtras
    }
}
