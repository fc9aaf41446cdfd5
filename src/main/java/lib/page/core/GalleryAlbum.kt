package lib.page.core

/**
 * One MediaStore image bucket of the gallery picker (the first, without a bucket id, is "all
 * photos"), with its cover image and photo count.
 */
data class GalleryAlbum(
    val bucketId: Long?,
    @JvmField val name: String,
    @JvmField val imagePath: String?,
    @JvmField var count: Int
) {
    /**
     * For an entry with no bucket id and no cover image, such as all photos.
     */
    constructor(name: String, count: Int) : this(null, name, null, count)
}

/** The picker's view model names the album type Album. */
typealias Album = GalleryAlbum
