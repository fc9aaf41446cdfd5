/*
 * Returns the hosting activity's default ViewModel factory, throwing through requireActivity if
 * the fragment has no activity.
 */
package net.melsara.main

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

internal class ViewModelFactoryProvider(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
