/*
 * Receives paging data of strings, maps each item through GalleryItemMapper and emits the
 * resulting paging data of gallery items downstream.
 */
package lib.page.core

import androidx.camera.view.LifecycleCameraController
import androidx.paging.PagingData
import androidx.paging.map
import lib.page.core.gallery.GalleryItemMapper
import lib.page.core.util.GalleryItem

class PagedGalleryMapper<T>(
    @JvmField val downstream: FlowCollector<PagingData<GalleryItem>>,
    @JvmField val viewModel: CameraPermissionProvider,
    @JvmField val cameraController: LifecycleCameraController?
) :
    FlowCollector<PagingData<String>> {

    override suspend fun emit(value: PagingData<String>) {
        // cameraController must be non-null by the time a value arrives, or the !! throws
        // NullPointerException before anything is emitted.
        downstream.emit(
            value.map(GalleryItemMapper(viewModel, cameraController!!))
        )
    }
}
