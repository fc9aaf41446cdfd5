/*
 * Each call returns the activity's default view-model creation extras as Any.
 */
package net.melsara.category

import androidx.activity.ComponentActivity

class CreationExtrasGetter(val activity: ComponentActivity) : () -> Any {
    override fun invoke() = activity.defaultViewModelCreationExtras
}
