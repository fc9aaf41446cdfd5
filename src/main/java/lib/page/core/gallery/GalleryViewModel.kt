/*
 * Holds the gallery picker's state as flows: the album list, the chosen album id and the list of
 * selected images. One-off UI events go out on a shared flow. Albums load on a background
 * dispatcher, and AlbumsLoaded is emitted after the list is set. Taps on an image add it to the
 * selection or remove it, within maxCount, and the selection can be written to the gallery
 * database. selectAll pages through every image id of the album in mBucketId, bulk-inserts their
 * content URIs, then switches to the main dispatcher.
 */
package lib.page.core.gallery

import android.content.ContentResolver
import android.content.ContentUris
import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.HandlerThread
import android.provider.MediaStore
import android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI
import androidx.annotation.RequiresApi
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import lib.page.core.Album
import lib.page.core.GalleryEntity
import lib.page.core.SelectedGallery
import lib.page.core.util.CLog

class GalleryViewModel(val repository: GalleryQuery) : ViewModel() {
    /**
     * Bound to the looper of the background thread started just below, so anything posted to it
     * runs off the main thread.
     */
    val handler: Handler

    init {
        val looperThread = HandlerThread("contentObserver")
        // As a daemon thread it does not keep the VM alive on its own.
        looperThread.isDaemon = true
        looperThread.start()
        // The thread is started first because a HandlerThread gives no looper before it runs.
        handler = Handler(looperThread.looper)
    }


    private val _albums = MutableStateFlow<List<Album>>(emptyList())
    val albums: StateFlow<List<Album>> = _albums

    private val _selectedAlbums = MutableStateFlow<List<Album>>(emptyList())
    var selectedAlbums: StateFlow<List<Album>> = _selectedAlbums


    /**
     * Every shown update replaces the whole list with a new one instead of mutating it, so
     * collectors of the state flow see each change.
     */
    internal val _selectedGalleries = MutableStateFlow<List<SelectedGallery>>(emptyList())
    val selectedGalleries: StateFlow<List<SelectedGallery>> = _selectedGalleries


    /**
     * Null means no album is chosen.
     */
    private val _albumId = MutableStateFlow<Long?>(null)
    val albumId: StateFlow<Long?> = _albumId.asStateFlow()

    /**
     * A plain field, not a flow, so changes to it are not pushed to observers.
     */
    private var _hasRequestedBefore: Boolean = false
    val hasRequestedBefore: Boolean
        get() = _hasRequestedBefore

    fun changeRequestedBefore(z: Boolean) {
        _hasRequestedBefore = z
    }

    fun setAlbumId(bucketId: Long?) {
        _albumId.value = bucketId
    }

    fun fetchAlbumFirstPhoto(context: Context, albumId: Long): String? {
        // Runs synchronously on the caller's thread.
        return GalleryQuery.getBucketCoverUri(context, albumId)
    }

    fun fetchAlbums(context: Context) {
        // The Default dispatcher keeps the query off the main thread, and exceptions in the
        // coroutine go to QuietErrorHandler.
        viewModelScope.launch(Dispatchers.Default + QuietErrorHandler()) {
            val albums = GalleryQuery.queryBuckets(context)
            // The list is set before the event is sent, so a collector reacting to AlbumsLoaded
            // already reads the new albums.
            _albums.emit(albums)
            eventFlow.emit(Event.AlbumsLoaded)
        }
    }

    fun onClickItem(item: Album) {
    }


    sealed class Event {
        internal class CameraClicked : Event()
        object Idle : Event()
        class ExpandClicked(val data: String) : Event()

        object AlbumsLoaded : Event()

        internal class NoOp : Event()
        class MaxReached : Event()
    }

    /**
     * A rendezvous channel: the single Unit sent from the init block below suspends until a
     * collector of event takes it, and receiveAsFlow hands each element to only one collector.
     */
    private val _event = Channel<Unit>()
    val event: Flow<Unit> = _event.receiveAsFlow()
    var mBucketId: Long? = null
    /**
     * The value 1000 works as a sentinel for no limit in onClickItem.
     */
    var maxCount: Int = 1000

    init {
        viewModelScope.launch(Dispatchers.Default) {
            _event.send(Unit)
        }
    }

    /**
     * No replay or buffer, so an event emitted while nothing collects is dropped, and emit waits
     * for the current subscribers.
     */
    val eventFlow: MutableSharedFlow<Event> = MutableSharedFlow()

    fun onClickCamera() {
        viewModelScope.launch {
            eventFlow.emit(Event.CameraClicked())
        }
    }

    fun clickExpand(item: String) {
        viewModelScope.launch {
            eventFlow.emit(Event.ExpandClicked(item))
        }
    }

    fun clickExpand(item: SelectedGallery) {
        viewModelScope.launch {
            eventFlow.emit(Event.ExpandClicked(item.path))
        }
    }

    fun addItem(item: SelectedGallery) {
        // The copy is taken at call time, before the coroutine that publishes it is launched.
        val newItems = ArrayList(_selectedGalleries.value)
        newItems.add(item)
        viewModelScope.launch {
            _selectedGalleries.emit(newItems)
        }
    }

    fun removeItem(item: SelectedGallery) {
        val newItems = ArrayList(_selectedGalleries.value)
        // Every entry equal to item is dropped, and an item not in the list produces an unchanged
        // copy.
        val filteredItems = newItems.filter { it != item }
        viewModelScope.launch {
            _selectedGalleries.emit(filteredItems)
        }
    }


    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    fun scheduleReturnToApp(context: Context) {
        viewModelScope.launch(Dispatchers.IO + QuietErrorHandlerAlt(), block = ReturnToAppCoroutine())
    }

    fun onClickItem(uri: String) {
        viewModelScope.launch {
            // A maxCount of 1000 means no limit. Otherwise tapping an unselected item when the
            // selection is full emits MaxReached; a selected item is always removed.
            val existingItem = _selectedGalleries.value.find { it.path == uri }
            if (existingItem != null) {
                removeItem(existingItem)
            } else if (maxCount == 1000 || _selectedGalleries.value.size != maxCount) {
                addItem(SelectedGallery(uri))
            } else {
                eventFlow.emit(Event.MaxReached())
            }
        }
    }

    /**
     * Returns the Job. Each selected path becomes a GalleryEntity inserted one at a time on the IO
     * dispatcher.
     */
    fun updateSelectList() =
        viewModelScope.launch(Dispatchers.IO) {
            _selectedGalleries.value.map { GalleryEntity(it.path) }.forEach {
                GalleryDatabase.getInstance().galleryDao().insert(it)
            }
        }

    fun updatePhotos(pagingItems: List<PagingViewModel.PagingItem>) {
        // A set of paths, so each membership check below is a hash lookup.
        val currentSelectedItems = _selectedGalleries.value.map { it.path }.toSet()
        val exceptionGalleries = mutableListOf<String>()
        val passGalleries = mutableListOf<String>()
        pagingItems.forEach { pagingItem ->
            val isInDB = pagingItem.isInDb == true
            val uri = pagingItem.uri
            // Items already in the database go to exceptionGalleries even when selected. For A (in
            // DB, selected), B (null, selected) and C (false, unselected), exceptionGalleries is
            // [A], passGalleries is [B], and C is left out.
            if (isInDB) {
                exceptionGalleries.add(uri)

            } else if (currentSelectedItems.contains(uri)) {
                passGalleries.add(uri)
            }
        }
        viewModelScope.launch(block = UpdatePhotosCoroutine(this, passGalleries, exceptionGalleries))
    }

    fun selectAll(context: Context) {
        viewModelScope.launch(Dispatchers.IO) {
            // updateSelectList starts its own job and is not awaited, so its inserts may run
            // alongside the paged inserts below.
            updateSelectList()
            // A local copy lets the null check smart-cast, and it keeps this run on one album if
            // mBucketId changes meanwhile.
            val bucketId = mBucketId
            if (bucketId != null) {
                var hasMorePages = true
                var offset = 0
                CLog.e("JDI_LOG", "Start Insert All")
                while (hasMorePages) {
                    // Query one page of the album's image ids.
                    val pageCursor =
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            // On API 30 and above, offset, limit and sorting go in a query-args
                            // Bundle. This branch sorts by date modified.
                            val queryArgs = bundleOf(
                                // Limits the number of rows returned by the query.
                                ContentResolver.QUERY_ARG_OFFSET to offset,
                                ContentResolver.QUERY_ARG_LIMIT to 1000,
                                // Sorts the returned rows by their column.
                                ContentResolver.QUERY_ARG_SORT_COLUMNS to
                                        arrayOf(MediaStore.Images.Media.DATE_MODIFIED),
                                // Sorts in descending order
                                ContentResolver.QUERY_ARG_SORT_DIRECTION to
                                        ContentResolver.QUERY_SORT_DIRECTION_DESCENDING
                            )
                            // bucketId is a Long, so the selection text holds only digits.
                            queryArgs.putString(ContentResolver.QUERY_ARG_SQL_SELECTION,
                                MediaStore.Images.Media.BUCKET_ID + "=" + bucketId)
                            context.contentResolver.query(
                                EXTERNAL_CONTENT_URI,
                                arrayOf(MediaStore.Images.Media._ID),
                                queryArgs,
                                null)
                        } else {
                            // Below API 30, paging is written into the sort-order string, and rows
                            // are ordered by date added.
                            val sortOrder =
                                "${MediaStore.Images.Media.DATE_ADDED} DESC LIMIT 1000 OFFSET $offset"
                            val selection = "${MediaStore.Images.Media.BUCKET_ID}=$bucketId"
                            context.contentResolver.query(
                                EXTERNAL_CONTENT_URI,
                                arrayOf(MediaStore.Images.Media._ID),
                                selection,
                                null,
                                sortOrder)
                        }
                    val elements =  arrayListOf<String>()


                    // A null cursor leaves the page empty, which ends the loop.
                    pageCursor?.use { cursor ->
                        while (cursor.moveToNext()) {
                            // The projection holds only _ID, so each row yields one URI.
                            cursor.columnNames.forEach { columnName ->
                                val columnIdx = cursor.getColumnIndex(columnName)
                                val id = cursor.getLong(columnIdx)
                                val photoUri = ContentUris.withAppendedId(
                                    EXTERNAL_CONTENT_URI,
                                    id
                                )

                                elements.add(photoUri.toString())
                            }

                        }
                        cursor.close()
                    }
                    val dao = GalleryDatabase.getInstance().galleryDao()
                    dao.insertAll(elements.map { GalleryEntity(it) })
                    // With pages of 1000, 1000 and 437 rows, the queries use offsets 0, 1000 and
                    // 2000, and 2437 ids are inserted. An album of exactly 2000 needs a third
                    // query that comes back empty.
                    offset+=1000
                    // The loop ends on the first page with fewer than 1000 ids. Below API 30 the
                    // sort order also limits each page to 1000 rows.
                    hasMorePages = elements.size >= 1000
                    CLog.e("JDI_LOG", "Insert Loop : ${elements.size}")
                }


            }
            // Runs on the main dispatcher after the loop, also when mBucketId was null and nothing
            // was paged.
            withContext(Dispatchers.Main, SelectAllCoroutine(this@GalleryViewModel))
        }
    }
}
