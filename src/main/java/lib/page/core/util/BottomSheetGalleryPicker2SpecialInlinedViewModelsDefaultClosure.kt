/*
 * Returns the same fragment it was constructed with on every call.
 */
package lib.page.core.util

import androidx.fragment.app.Fragment

class BottomSheetGalleryPicker2SpecialInlinedViewModelsDefaultClosure(
    private val fragment: Fragment
): () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
