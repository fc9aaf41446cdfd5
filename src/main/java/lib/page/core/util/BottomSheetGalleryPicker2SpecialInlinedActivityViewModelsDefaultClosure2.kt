/*
 * Produces creation extras for a view model: the given producer's result when a producer exists,
 * otherwise the hosting activity's default extras.
 */
package lib.page.core.util

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class BottomSheetGalleryPicker2SpecialInlinedActivityViewModelsDefaultClosure2(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
): () -> CreationExtras {

    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
