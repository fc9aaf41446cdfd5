package lib.page.core.gallery

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

private suspend fun SimpleSyntax<BottomSheetGalleryPickerViewModel.State, BottomSheetGalleryPickerViewModel.SideEffect>.InitEffect() {
    // Posts Retry on init; any failure while posting is swallowed by runCatching.
    runCatching {
        postSideEffect(
            BottomSheetGalleryPickerViewModel.SideEffect.Retry
        )
    }
}
