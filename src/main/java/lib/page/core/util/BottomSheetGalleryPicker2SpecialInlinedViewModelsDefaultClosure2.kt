/*
 * Delegates to the wrapped owner producer on each call, adding nothing and caching no result.
 */
package lib.page.core.util

import androidx.lifecycle.ViewModelStoreOwner

class BottomSheetGalleryPicker2SpecialInlinedViewModelsDefaultClosure2(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
