/*
 * Posts a Cancel side effect from the picker's container without changing state; runCatching
 * discards any exception thrown while posting.
 */
package lib.page.core.gallery

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal suspend fun SimpleSyntax<BottomSheetGalleryPickerViewModel.State, BottomSheetGalleryPickerViewModel.Intent2>.CameraEffect() {
    runCatching {
        postSideEffect(BottomSheetGalleryPickerViewModel.Intent2.Cancel)
    }
}
