/*
 * Reloads the album list from the model's gallery repository wrapper into picker state;
 * runCatching swallows a failing query, so the previous albums stay.
 */
package lib.page.core.gallery

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun SimpleSyntax<BottomSheetGalleryPickerViewModel.State, BottomSheetGalleryPickerViewModel.Intent2>.AlbumsRefreshEffect(
    model: BottomSheetGalleryPickerViewModel
) {
    runCatching {
        reduce {
            state.copy(
                albums = model.galleryRepositoryWrapper.queryBuckets()
            )
        }
    }
}
