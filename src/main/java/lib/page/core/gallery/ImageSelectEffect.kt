package lib.page.core.gallery

import lib.page.core.util.GalleryItem
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

private suspend fun SimpleSyntax<BottomSheetGalleryPickerViewModel.State, BottomSheetGalleryPickerViewModel.SideEffect>.ImageSelectEffect(
    image: GalleryItem.Image
) {
    // Hands the chosen image to the view as a side effect; runCatching swallows posting failures.
    runCatching {
        postSideEffect(BottomSheetGalleryPickerViewModel.SideEffect.SelectImage(image))
    }
}
