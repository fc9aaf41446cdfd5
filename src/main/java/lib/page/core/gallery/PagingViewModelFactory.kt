/*
 * Ignores the requested class and always builds a new PagingViewModel, cast unchecked to T.
 */
package lib.page.core.gallery

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class PagingViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return PagingViewModel() as T
    }
}
