/*
 * Supplies the hosting activity's default view model factory, read when invoked, and throws if the
 * fragment has no activity.
 */
package lib.page.core.util

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class BottomSheetGalleryPicker2SpecialInlinedActivityViewModelsDefaultClosure3(
    private val fragment: Fragment
): () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
