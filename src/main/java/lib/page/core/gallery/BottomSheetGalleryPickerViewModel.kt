/*
 * Runs a bottom-sheet gallery picker on an Orbit container whose State holds albums, the selected
 * album, the media access scope and a Handler. UI calls such as album selection and resume reduce
 * new state. The paged gallery flow uses transformLatest over the state flow, so each state change
 * cancels the running query transform and starts a fresh one. Adapter clicks and the more-images
 * click are also sent as intents on the same container.
 */
package lib.page.core.gallery

import android.os.Handler
import android.os.HandlerThread
import androidx.camera.view.LifecycleCameraController
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import lib.page.core.CameraPermissionProvider
import lib.page.core.CatchingFlow
import kotlinx.coroutines.Dispatchers
import lib.page.core.GalleryAlbum
import lib.page.core.GalleryRepositoryWrapper
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container
import kotlinx.coroutines.flow.flowOn
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import kotlinx.coroutines.flow.transformLatest
import lib.page.core.util.GalleryItem
import lib.page.core.util.GalleryItemPagingDataAdapter
import lib.page.core.util.MediaAccessScope

class BottomSheetGalleryPickerViewModel(
    val galleryRepositoryWrapper: GalleryRepositoryWrapper,
    lifecycleCameraController: LifecycleCameraController,
    hasCameraPermission: CameraPermissionProvider,
) : ViewModel(),
    ContainerHost<BottomSheetGalleryPickerViewModel.State, BottomSheetGalleryPickerViewModel.Intent2> {

    /**
     * Also the container's side-effect type, so ClickMoreImages reaches collectors as a posted
     * side effect rather than a state change.
     */
    sealed class Intent2 {
        data class SelectImage(val image: GalleryItem.Image) : Intent2()
        object CameraClick : Intent2()
        object Cancel : Intent2()
        object ClickMoreImages : Intent2()
        object Retry : Intent2()
    }

    /**
     * Data class equality includes the handler, and copy keeps the same Handler, so a reduce that
     * changes no other field compares equal and the state flow does not re-emit it.
     */
    data class State(
        val handler: Handler,
        val albums: List<GalleryAlbum>,
        val selectedAlbum: GalleryAlbum?,
        val mediaAccessScope: MediaAccessScope,
    ) {
        /**
         * Starts with no media access, no albums and no selection; each call to this constructor
         * starts another handler thread.
         */
        constructor() : this(
            mediaAccessScope = MediaAccessScope.Denied,
            handler = createHandler(),
            albums = emptyList(),
            selectedAlbum = null,
        )

        companion object {
            // Content observer callbacks run on their own daemon thread.
            private fun createHandler(): Handler {
                val handlerThread = HandlerThread("contentObserver")
                handlerThread.isDaemon = true
                handlerThread.start()
                return Handler(handlerThread.looper)
            }
        }
    }

    /**
     * These two intents are queued in this order when the container starts.
     */
    override val container = container<State, Intent2>(State()) {
        intent { InitEffect() }
        intent { AlbumsRefreshEffect(this@BottomSheetGalleryPickerViewModel) }
    }

    // Errors from the gallery query are swallowed.
    internal val pagedGalleryItems = CatchingFlow(
        container.stateFlow.transformLatest(
            GalleryQueryTransform(this, hasCameraPermission, lifecycleCameraController)
        )
    ) { _, _ -> }
        .flowOn(Dispatchers.IO)
        .cachedIn(viewModelScope)

    /**
     * The first callback sends a CameraEffect intent and the second sends an ImageSelectEffect
     * intent for the item it is given.
     */
    internal val adapter = GalleryItemPagingDataAdapter(
        { intent { CameraEffect() } },
        { intent { ImageSelectEffect(it) } }
    )

    /**
     * A null album clears the selection; any changed selection re-runs the paged query.
     */
    fun onAlbumSelected(album: GalleryAlbum?) {
        intent {
            reduce {
                state.copy(selectedAlbum = album)
            }
        }
    }

    /**
     * A scope different from the current one emits new state and restarts the gallery query.
     */
    fun onResumed(mediaAccessScope: MediaAccessScope) {
        intent {
            reduce {
                state.copy(mediaAccessScope = mediaAccessScope)
            }
        }
    }

    fun onClickMoreImages() {
        intent {
            postSideEffect(Intent2.ClickMoreImages)
        }
    }

    /**
     * The bucket query runs inside the reduce block, so the whole albums list is replaced once the
     * query returns.
     */
    fun onRefreshAlbums() {
        intent {
            reduce {
                state.copy(
                    albums = GalleryQuery.queryBuckets(galleryRepositoryWrapper.context)
                )
            }
        }
    }

    fun getAdapter() = adapter

    fun getPagedGalleryItems() = pagedGalleryItems
}
