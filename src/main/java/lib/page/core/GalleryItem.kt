package lib.page.core

/**
 * One attached photo of the user's own content, by its uri (bindings read it as `image`).
 */
data class GalleryItem(val uri: String) {
    /**
     * Set at construction to the same string as uri.
     */
    @JvmField
    val image: String = uri
}
