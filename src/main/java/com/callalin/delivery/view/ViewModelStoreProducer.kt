/*
 * Returns the hosting activity's ViewModelStore, so ViewModels kept there are shared with the
 * activity.
 */
package com.callalin.delivery.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProducer(private val fragment: Fragment) : Function0<ViewModelStore> {

    override operator fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
