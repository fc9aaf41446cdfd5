/*
 * Returns the host activity's default view model factory; requireActivity throws if the fragment
 * is not attached when invoked.
 */
package net.melsara.ui.search

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class FactoryProvider(private val fragment: Fragment) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity()
            .defaultViewModelProviderFactory
    }
}
