package lib.page.core

/** One image of a content item's gallery strip, by its address. */
data class GalleryImage(val url: String)
