/*
 * Handles init by posting a Retry side effect rather than reducing state; runCatching swallows any
 * exception thrown while posting.
 */
package lib.page.core.gallery

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal suspend fun SimpleSyntax<BottomSheetGalleryPickerViewModel.State, BottomSheetGalleryPickerViewModel.Intent2>.InitEffect() {
    runCatching {
        postSideEffect(
            BottomSheetGalleryPickerViewModel.Intent2.Retry
        )
    }
}
