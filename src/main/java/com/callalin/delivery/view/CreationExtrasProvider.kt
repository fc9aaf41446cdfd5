/*
 * Returns the hosting activity's default ViewModel creation extras, and requireActivity throws if
 * no activity is attached.
 */
package com.callalin.delivery.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(private val fragment: Fragment) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        return fragment.requireActivity().defaultViewModelCreationExtras
    }
}
