package lib.page.core

import android.content.Context
import lib.page.core.gallery.GalleryQuery

/** The device gallery (MediaStore) as seen from one context. */
class GalleryRepositoryWrapper(val context: Context, val repository: GalleryQuery) {
    /**
     * Calls the static GalleryQuery.queryBuckets with this wrapper's context.
     */
    fun queryBuckets(): List<GalleryAlbum> = GalleryQuery.queryBuckets(context)
}
