/*
 * Supplies the hosting activity's default ViewModel creation extras; requireActivity throws if the
 * fragment is not attached.
 */
package net.melsara.main

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

internal class ViewModelCreationExtrasProvider(private val fragment: Fragment) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return fragment.requireActivity().defaultViewModelCreationExtras
    }
}
