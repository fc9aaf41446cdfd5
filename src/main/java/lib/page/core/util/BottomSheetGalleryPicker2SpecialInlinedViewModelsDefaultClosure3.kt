/*
 * Returns the owner's view model store, resolving the lazy owner on the first call and reusing it
 * afterwards.
 */
package lib.page.core.util

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class BottomSheetGalleryPicker2SpecialInlinedViewModelsDefaultClosure3(
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return owner.value.viewModelStore
    }
}
