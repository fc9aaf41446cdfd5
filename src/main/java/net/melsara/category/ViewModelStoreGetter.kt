/*
 * Each call returns the activity's view-model store, typed as Any.
 */
package net.melsara.category

import androidx.activity.ComponentActivity

class ViewModelStoreGetter(val activity: ComponentActivity) : () -> Any {
    override fun invoke() = activity.viewModelStore
}
