/*
 * Returns the host activity's default CreationExtras when invoked; requireActivity throws if the
 * fragment is not attached at that moment.
 */
package com.callalin.delivery.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class TalkCreationExtrasLambda(

    private val fragment: Fragment
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        return fragment.requireActivity().defaultViewModelCreationExtras
    }
}
