package lib.page.core.gallery

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

private suspend fun SimpleSyntax<BottomSheetGalleryPickerViewModel.State, BottomSheetGalleryPickerViewModel.SideEffect>.CameraEffect() {
    // runCatching drops any failure from posting Cancel, so this never throws.
    runCatching {
        postSideEffect(BottomSheetGalleryPickerViewModel.SideEffect.Cancel)
    }
}
