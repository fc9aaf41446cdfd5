/*
 * Runs when the picker's view is set up: it starts a main-thread album reload that swallows any
 * failure, then reports the current media access scope to the picker's view model.
 */
package lib.page.core.util

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class BottomSheetGalleryPicker2OnViewCreatedClosure10x1(
    private val picker: BottomSheetGalleryPicker2
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        with(picker) {
            scope.launch(
                Dispatchers.Main + CoroutineExceptionHandler { _, _ -> }
            ) {
                // Albums are read again, as access may have changed in the system settings.
                _galleryViewModel.fetchAlbums(requireContext())
            }

            // Runs at once, without waiting for the launched reload.
            _viewModel.onResumed(requireContext().getMediaAccessScope())
        }
    }
}
