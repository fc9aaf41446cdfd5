/*
 * Returns the hosting activity's default ViewModel factory on each call, and requireActivity
 * throws when the fragment has no activity.
 */
package com.callalin.delivery.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProvider(private val fragment: Fragment) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
