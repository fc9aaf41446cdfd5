package lib.page.core

/**
 * A photo chosen in the gallery picker (or saved as a background), known by its path; [more] is
 * the "+N" label of the last shortcut tile; [bucketId] is its album, where known.
 */
data class SelectedGallery(@JvmField val path: String, @JvmField val more: String? = null, @JvmField val type: Int = 0, @JvmField val bucketId: Long? = null) {
    constructor(path: String, type: Int) : this(path, null, type)

    /**
     * The path is the id: one file gives one id, whatever the other fields hold.
     */
    val id: String get() = path
}
