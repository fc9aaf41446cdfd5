/*
 * Pages image URIs from the external image store, keyed by absolute item offset. Any change under
 * the image content URI invalidates the source, and invalidation unregisters the observer. load
 * turns each request into an offset and size, queries on the IO dispatcher, and returns pages
 * whose keys are offsets; getRefreshKey maps the anchor back to such an offset.
 */
package lib.page.core.gallery

import android.content.Context
import android.database.ContentObserver
import android.os.Handler
import android.provider.MediaStore
import androidx.paging.PagingSource
import androidx.paging.PagingState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * PagingSource returning a list of image uris matching given query parameters.
 */
class GalleryRepositoryGetImagePagingSourceClosure(
    private val context: Context, 
    handler: Handler,
    private val galleryQuery: GalleryQuery,
    private val bucketId: Long?
) : PagingSource<Int, String>() {

    private val contentObserver = object : ContentObserver(handler) {
        override fun onChange(selfChange: Boolean) {
            super.onChange(selfChange)
            invalidate()
        }
    }

    init {
        context.contentResolver.registerContentObserver(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            true,
            contentObserver
        )
        // Runs once this source is invalidated, so the observer goes away with it.
        registerInvalidatedCallback {
            context.contentResolver.unregisterContentObserver(contentObserver)
        }
    }

    override val jumpingSupported: Boolean
        get() = true

    override fun getRefreshKey(state: PagingState<Int, String>): Int? {
        // This implementation of getRefreshKey returns the position (index) of the nearest key to
        // anchorPosition in state, such that when the PagingSource re-loads, the position of this
        // key will become the center item.
        val closestPage = state.anchorPosition?.let { state.closestPageToPosition(it) }
        // prevKey holds the page's own start offset, or null for the first page, so null means
        // offset 0.
        val closestPageIndex = closestPage?.prevKey ?: 0
        val closestItem = state.anchorPosition?.let { state.closestItemToPosition(it) }
        // indexOf gives -1 when the anchor item is absent, which is clamped to 0.
        val itemIndexWithinClosestPage = closestPage?.data?.indexOf(closestItem)?.coerceAtLeast(0)
            ?: 0
        // Example: a page starting at 88 with the anchor item at index 5 gives key 93.
        return closestPageIndex + itemIndexWithinClosestPage
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, String> =
        withContext(Dispatchers.IO) {
            val pageSize = params.loadSize
            val offset = params.key ?: 0
            var actualPageSize = pageSize
            var actualOffset = offset
            if (params is LoadParams.Refresh) {
                if (params.placeholdersEnabled) {
                    // Align offset with row size
                    actualPageSize = (pageSize / 8).coerceAtLeast(2) * 8
                    // The size is rounded down to a multiple of 8 (at least 16), and the window is
                    // centred on the key and snapped down to a multiple of 8; loadSize 30 and key
                    // 100 give size 24 at offset 88.
                    actualOffset = ((offset - actualPageSize / 2) / 8 * 8).coerceAtLeast(0)
                } else {
                    // Centres the window on the key; loadSize 30 and key 100 give offset 85.
                    actualOffset = (offset - actualPageSize / 2).coerceAtLeast(0)
                }
            } else if (params is LoadParams.Prepend) {
                // Loads only the items before the key, so an offset below 0 is never requested;
                // key 10 and loadSize 30 give size 10 at offset 0.
                actualPageSize = pageSize.coerceAtMost(offset)
                actualOffset = offset - actualPageSize
            }

            return@withContext try {
                val imagesList = GalleryQuery.queryImageUris(context, bucketId, actualOffset, actualPageSize)
                // A store change during the query discards the result and makes the pager reload
                // from a new source.
                if (invalid) {
                    LoadResult.Invalid()
                } else {
                    // A null prevKey at offset 0 ends prepending.
                    val prevKey = if (actualOffset == 0) null else actualOffset
                    val nextKey = actualOffset + imagesList.size
                    // An empty refresh page has no keys, which ends loading in both directions.
                    if (params is LoadParams.Refresh) {
                        LoadResult.Page(
                            data = imagesList,
                            prevKey = if (imagesList.isEmpty()) null else prevKey,
                            nextKey = if (imagesList.isEmpty()) null else nextKey,
                            itemsBefore = actualOffset
                        )
                    } else {
                        LoadResult.Page(
                            data = imagesList,
                            prevKey = if (imagesList.isEmpty() && params is LoadParams.Prepend) null else prevKey,
                            nextKey = if (imagesList.isEmpty() && params is LoadParams.Append) null else nextKey,
                            itemsBefore = actualOffset
                        )
                    }
                }
            } catch (e: Throwable) {
                // Any query failure becomes an error result instead of propagating.
                LoadResult.Error(e)
            }
        }
}
