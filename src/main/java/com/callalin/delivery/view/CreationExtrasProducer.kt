/*
 * Returns the hosting activity's default ViewModel creation extras; requireActivity throws if the
 * fragment is detached.
 */
package com.callalin.delivery.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProducer(private val fragment: Fragment) : Function0<CreationExtras> {

    override operator fun invoke(): CreationExtras =
        fragment.requireActivity().defaultViewModelCreationExtras
}
