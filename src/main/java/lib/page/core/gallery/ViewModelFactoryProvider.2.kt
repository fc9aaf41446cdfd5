package lib.page.core.gallery

/**
 * Each call returns a new factory instance.
 */
object ViewModelFactoryProvider : () -> GalleryViewModelFactory {
    override fun invoke() = GalleryViewModelFactory()
}
