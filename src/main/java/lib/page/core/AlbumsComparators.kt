package lib.page.core

/** Orders the albums held before a reload: by bucket id ("all photos" first), then by name. */
class OldAlbumsComparator : Comparator<GalleryAlbum> by compareBy({ it.bucketId }, { it.name })

/** Orders the freshly loaded albums the same way, so the two lists compare element by element. */
class NewAlbumsComparator : Comparator<GalleryAlbum> by compareBy({ it.bucketId }, { it.name })
