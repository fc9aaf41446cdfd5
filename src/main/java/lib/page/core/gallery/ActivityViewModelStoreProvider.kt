/*
 * Wraps an activity as a function that returns its ViewModelStore, read fresh on each call.
 */
package lib.page.core.gallery

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke() = activity.viewModelStore
}
