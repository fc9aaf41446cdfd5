/*
 * Singleton function returning a new GalleryViewModelFactory on every call.
 */
package lib.page.core.gallery

object GalleryViewModelFactoryProvider : () -> GalleryViewModelFactory {
    override fun invoke() = GalleryViewModelFactory()
}
