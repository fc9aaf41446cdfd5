/*
 * Keeps a paged list of saved gallery backgrounds in a state flow, fetching each page from the
 * gallery database on the IO dispatcher and appending it to the list. A mutex serializes page
 * loads and the reset in clearAndLoad, so each load reads and advances pageCount exactly once.
 * Removals update the list and the database; expansions are reported through a shared flow of side
 * events.
 */
package net.melsara.setting.background

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import lib.page.core.GalleryEntity as BackgroundItem
import lib.page.core.gallery.GalleryDatabase
import lib.page.core.gallery.GalleryQuery

class EditBGViewModel(val galleryRepository: GalleryQuery): ViewModel() {

    private val _savedBackgrounds = MutableStateFlow(listOf<BackgroundItem>())

    val savedBackgrounds: MutableStateFlow<List<BackgroundItem>> get() = _savedBackgrounds

    val sideEvents = MutableSharedFlow<SideEvent>()

    private val loadMutex = Mutex()

    init {
        this.loadMore()
    }

    var pageCount = 0

    fun clearAndLoad() {
        viewModelScope.launch {
            loadMutex.withLock {
                // Held under the same lock as loadMore, so the list and counter are never reset
                // partway through a page append.
                _savedBackgrounds.value = listOf()
                pageCount = 0
            }
        }

        this.loadMore()
    }

    fun expandItem(data: BackgroundItem) {
        viewModelScope.launch {
            // With no replay or buffer, emit waits for current collectors, and the event is
            // dropped when none are collecting.
            sideEvents.emit(SideEvent.ItemExpanded(
                data = data
            ))
        }
    }

    fun loadMore() {
        viewModelScope.launch {
            loadMutex.withLock {
                // The page number is captured before incrementing, so the first load queries page
                // 0 and leaves pageCount at 1.
                val nowPageCount = pageCount
                pageCount += 1

                val result = withContext(Dispatchers.IO) {
                    GalleryDatabase.getInstance().galleryDao().queryPage(nowPageCount)
                }

                // A new list is built and emitted so the state flow sees a different value and
                // notifies collectors.
                val originalItems = _savedBackgrounds.value.toMutableList()
                originalItems.addAll(result)

                _savedBackgrounds.emit(originalItems)
            }
        }
    }

    fun removeAll() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                GalleryDatabase.getInstance().galleryDao().deleteAll()
            }

            _savedBackgrounds.emit(listOf())
        }
    }

    fun removeItem(data: BackgroundItem) {
        viewModelScope.launch {
            val result = _savedBackgrounds.value

            // Filtering by equality drops every entry equal to data, and the list is updated
            // before the database delete runs.
            _savedBackgrounds.emit(
                result.filter {
                    it != data
                }
            )

            withContext(Dispatchers.IO) {
                GalleryDatabase.getInstance().galleryDao().delete(data)
            }
        }
    }

    sealed class SideEvent {
        class ItemExpanded(val data: BackgroundItem): SideEvent()
    }

}
