/*
 * Provides a view model factory that ignores the requested class and always builds a
 * GalleryViewModel backed by a new GalleryQuery.
 */
package lib.page.core.gallery

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

object ViewModelFactoryInitializer : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // Each create call makes a separate query instance.
                return GalleryViewModel(GalleryQuery()) as T
            }
        }
    }
}
