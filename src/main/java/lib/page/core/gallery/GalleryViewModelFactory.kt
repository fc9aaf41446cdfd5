/*
 * Ignores modelClass: each create builds a new GalleryViewModel and GalleryQuery, and a mismatched
 * requested type fails only where the result is used.
 */
package lib.page.core.gallery

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * GalleryViewModel 생성 팩토리
 */
class GalleryViewModelFactory : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return GalleryViewModel(GalleryQuery()) as T
        }
    }
