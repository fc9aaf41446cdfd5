/*
 * Exposes an activity's default ViewModelProvider.Factory as a function, read from the activity
 * each time it is called.
 */
package lib.page.core.gallery

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultViewModelFactoryProvider(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke() = activity.defaultViewModelProviderFactory
}
