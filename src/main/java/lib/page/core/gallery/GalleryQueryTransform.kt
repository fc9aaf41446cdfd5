/*
 * Acts as a suspending transform step from a picker State to paged gallery tiles. When media
 * access is Denied it emits a single empty PagingData and stops. Otherwise it forwards every page
 * of the repository's images for the selected album, mapping each item with one GalleryItemMapper
 * built for that state.
 */
package lib.page.core.gallery

import androidx.camera.view.LifecycleCameraController
import androidx.paging.PagingData
import androidx.paging.map
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map
import lib.page.core.CameraPermissionProvider
import lib.page.core.util.GalleryItem
import lib.page.core.util.MediaAccessScope

/**
 * The photos of the state's album as gallery tiles, the camera tile first; without media access
 * nothing is shown.
 */
class GalleryQueryTransform(
    private val model: BottomSheetGalleryPickerViewModel,
    private val cameraPermissionProvider: CameraPermissionProvider,
    private val controller: LifecycleCameraController,
) : suspend (FlowCollector<PagingData<GalleryItem>>, BottomSheetGalleryPickerViewModel.State) -> Unit {
    override suspend fun invoke(collector: FlowCollector<PagingData<GalleryItem>>, state: BottomSheetGalleryPickerViewModel.State) {
        if (state.mediaAccessScope == MediaAccessScope.Denied) {
            // Emitting an empty page before returning makes the grid show nothing, rather than
            // leaving the collector without a value.
            collector.emit(PagingData.empty())
            return
        }
        val wrapper = model.galleryRepositoryWrapper
        // One mapper per state, shared by every page of that state's stream.
        val mapper = GalleryItemMapper(cameraPermissionProvider, controller)
        // A null selectedAlbum passes a null bucketId. emitAll keeps forwarding until the
        // repository flow ends or the collector is cancelled.
        collector.emitAll(
            wrapper.repository.pagedImages(wrapper.context, state.selectedAlbum?.bucketId, state.handler)
                .map { page -> page.map(mapper) }
        )
    }
}
