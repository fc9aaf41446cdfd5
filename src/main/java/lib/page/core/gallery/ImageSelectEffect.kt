/*
 * Forwards a chosen image to observers as a SelectImage side effect without touching state;
 * runCatching drops any exception thrown while posting.
 */
package lib.page.core.gallery

import lib.page.core.util.GalleryItem
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal suspend fun SimpleSyntax<BottomSheetGalleryPickerViewModel.State, BottomSheetGalleryPickerViewModel.Intent2>.ImageSelectEffect(
    image: GalleryItem.Image
) {
    runCatching {
        postSideEffect(BottomSheetGalleryPickerViewModel.Intent2.SelectImage(image))
    }
}
