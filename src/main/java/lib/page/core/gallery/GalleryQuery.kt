/*
 * Reads images from the device's external MediaStore in three forms: an album list with per-album
 * counts and cover URIs, offset/limit pages of image content URIs, and a paged Flow for the picker
 * grid. Each query picks its call style by SDK level. On API 30 and up, selection, limit, offset
 * and sort go in a query-argument Bundle; below that, they go into the selection and sort-order
 * strings. Every result is a content URI built from the image _ID column, and the companion
 * functions block the calling thread while they query.
 */
package lib.page.core.gallery

import android.content.ContentResolver
import android.content.ContentUris
import android.content.Context
import android.os.Build
import android.os.Handler
import android.provider.MediaStore
import androidx.core.os.bundleOf
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import lib.page.core.GalleryAlbum
import lib.page.core.R
import lib.page.core.util.CLog

class GalleryQuery {
    companion object {
        /**
         * Builds the album list. Element 0 is a summary entry whose count becomes the sum of all
         * listed albums, followed by one entry per distinct bucket in ascending display-name
         * order. Each new bucket costs two more queries, one for its count and one for its cover.
         * Example: bucket A with 10 images and bucket B with 5 give [total 15, A 10, B 5].
         */
        fun queryBuckets(context: Context): ArrayList<GalleryAlbum> {
            val items = ArrayList<GalleryAlbum>()

            val cursor = context.contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    arrayOf(MediaStore.Images.Media.BUCKET_DISPLAY_NAME, MediaStore.Images.Media.BUCKET_ID),
                    null, null, MediaStore.Images.Media.BUCKET_DISPLAY_NAME + " ASC")

            var total = 0
            val nowTime = System.currentTimeMillis()
            val totalBucketName = context.getString(R.string.total)
            // The summary entry is added first so it stays at index 0; its count is replaced after
            // the loop.
            items.add(GalleryAlbum(totalBucketName, 12))
            cursor?.use {
                val bucketIds = mutableSetOf<Long>()
                while (it.moveToNext()) {
                    try {
                        val bucketId = it.getLong(it.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_ID))
                        val bucketName = it.getString(it.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_DISPLAY_NAME))

                        // Rows with a null or empty bucket name produce no album and add nothing
                        // to the total.
                        if (bucketName.isNullOrEmpty() || bucketIds.contains(bucketId)) {
                            continue
                        }

                        // The bucket is marked as seen before the follow-up queries, so if those
                        // throw, the bucket is dropped for the rest of the loop rather than
                        // retried on a later row.
                        bucketIds.add(bucketId)

                        val sizeCursor = if (Build.VERSION.SDK_INT >= 30) {
                            context.contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                                    arrayOf(MediaStore.Images.Media._ID),
                                    bundleOf(Pair(ContentResolver.QUERY_ARG_SQL_SELECTION, "${MediaStore.Images.Media.BUCKET_ID}=${bucketId}")),
                                    null)
                        } else {
                            context.contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                                    arrayOf(MediaStore.Images.Media._ID),
                                    "${MediaStore.Images.Media.BUCKET_ID}=${bucketId}",
                                    null, null)
                        }

                        // The size query's row count is the album's image count; a null cursor
                        // counts as zero.
                        val bucketSize = sizeCursor?.count ?: 0
                        total += bucketSize

                        sizeCursor?.close()

                        CLog.e("bucketId : ${bucketId}, bucketName : $bucketName, size : $bucketSize")

                        val coverUri = getBucketCoverUri(context, bucketId)
                        items.add(GalleryAlbum(bucketId, bucketName, coverUri, bucketSize))
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                // This runs only when the bucket cursor was non-null; otherwise the summary entry
                // is left as constructed.
                items[0].count = total
            }

            // Elapsed time is logged in whole seconds because of the integer division by 1000.
            CLog.e("앨범숫자 : ${items.size}, CalcTime : ${(System.currentTimeMillis() - nowTime) / 1000}")
            return items
        }

        /**
         * Returns one image's content URI as the album cover. On API 30 and up this is the most
         * recently modified image; below that, it is the most recently added one. The string stays
         * empty when the cursor is null or has no row.
         */
        fun getBucketCoverUri(context: Context, bucketId : Long): String {
            val imageCursor = if (Build.VERSION.SDK_INT >= 30) {
                context.contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        arrayOf(MediaStore.Images.Media._ID),
                        bundleOf(Pair(ContentResolver.QUERY_ARG_SQL_SELECTION, "${MediaStore.Images.Media.BUCKET_ID}=${bucketId}"),
                                Pair(ContentResolver.QUERY_ARG_LIMIT, 1),
                                Pair(ContentResolver.QUERY_ARG_SORT_COLUMNS, arrayOf(MediaStore.Images.Media.DATE_MODIFIED)),
                                Pair(ContentResolver.QUERY_ARG_SORT_DIRECTION, ContentResolver.QUERY_SORT_DIRECTION_DESCENDING)),
                        null)
            } else {
                context.contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        arrayOf(MediaStore.Images.Media._ID),
                        "${MediaStore.Images.Media.BUCKET_ID}=${bucketId}",
                        null,
                        "${MediaStore.Images.Media.DATE_ADDED} DESC LIMIT 1")
            }

            var imageUriString = ""

            imageCursor?.use {
                while (it.moveToNext()) {
                    // The projection holds only _ID, so this loop reads one column, and the limit
                    // of 1 means at most one row.
                    for (column in it.columnNames) {
                        val dataIndex = it.getColumnIndex(column)
                        val id = it.getLong(dataIndex)
                        val imageUri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id)
                        imageUriString = imageUri.toString()
                    }
                }
            }

            return imageUriString
        }

        /**
         * Returns up to size image URIs, newest first, after skipping offset rows. The images come
         * from one bucket or, when bucketId is null, from all images. Example: offset 16 and size
         * 8 give the 17th to 24th newest. Ordering uses DATE_MODIFIED on API 30 and up and
         * DATE_ADDED below.
         */
        fun queryImageUris(context: Context, bucketId: Long?, offset: Int, size: Int): ArrayList<String> {
            val imageCursor = if (Build.VERSION.SDK_INT >= 30) {
                val bundle = bundleOf(Pair(ContentResolver.QUERY_ARG_OFFSET, offset),
                        Pair(ContentResolver.QUERY_ARG_LIMIT, size),
                        Pair(ContentResolver.QUERY_ARG_SORT_COLUMNS, arrayOf(MediaStore.Images.Media.DATE_MODIFIED)),
                        Pair(ContentResolver.QUERY_ARG_SORT_DIRECTION, ContentResolver.QUERY_SORT_DIRECTION_DESCENDING))

                if (bucketId != null) {
                    bundle.putString(ContentResolver.QUERY_ARG_SQL_SELECTION,
                            "${MediaStore.Images.Media.BUCKET_ID}=${bucketId}")
                }

                context.contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        arrayOf(MediaStore.Images.Media._ID),
                        bundle,
                        null)
            } else {
                // Limit and offset go into the sort order here; API 30 and up pass them as
                // query arguments.
                val sortOrder = "${MediaStore.Images.Media.DATE_ADDED} DESC LIMIT $size OFFSET $offset"
                val bucketSelection = if (bucketId != null) {
                    "${MediaStore.Images.Media.BUCKET_ID}=${bucketId}"
                } else {
                    null
                }

                context.contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        arrayOf(MediaStore.Images.Media._ID),
                        bucketSelection,
                        null,
                        sortOrder)
            }

            val images = ArrayList<String>()

            imageCursor?.use {
                while (it.moveToNext()) {
                    for (column in it.columnNames) {
                        val dataIndex = it.getColumnIndex(column)
                        val id = it.getLong(dataIndex)
                        val imageUri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id)
                        images.add(imageUri.toString())
                    }
                }
            }

            CLog.e("JDI_LOG", "items : ${images.size}")

            return images
        }
    }

    /**
     * Returns paged image URI strings for one bucket, or for all images when bucketId is null,
     * with a "camera" header placed before every emitted PagingData.
     */
    fun pagedImages(context: Context, bucketId: Long?, handler: Handler): Flow<PagingData<String>> {
        val pager = Pager(
            // Configure how data is loaded by passing additional properties to
            // PagingConfig, such as prefetchDistance.
            PagingConfig(pageSize = 8)
        ) {
            // Pager calls this factory for the first load and again after each invalidation, so
            // every call builds a fresh source; this GalleryQuery instance is passed along with
            // the handler.
            GalleryRepositoryGetImagePagingSourceClosure(context, handler, this, bucketId)
        }.flow
        // flowOn applies to the wrapped pager flow, so paging loads and header insertion run on
        // the IO dispatcher, not in the collector's context.
        return HeaderInsertingFlow(pager).flowOn(Dispatchers.IO)
    }
}
