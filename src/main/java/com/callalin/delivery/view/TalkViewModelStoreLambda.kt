/*
 * Returns the host activity's ViewModelStore, so view models kept there are shared with the
 * activity; the fragment must be attached.
 */
package com.callalin.delivery.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class TalkViewModelStoreLambda(

    private val fragment: Fragment
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return (fragment.requireActivity().viewModelStore)
    }
}
