/*
 * Returns the hosting activity's view model store; requireActivity throws when the fragment is not
 * attached to one.
 */
package lib.page.core.util

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class BottomSheetGalleryPicker2SpecialInlinedActivityViewModelsDefaultClosure(
    private val fragment: Fragment
): () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
