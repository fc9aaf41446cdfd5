/*
 * Property delegate for a View that stores a value and redraws the view only when an assignment
 * actually changes it.
 */
package lib.page.core

import android.view.View
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

internal class ViewObservableProperty<T>(
    private val onChange: ((T) -> T)?,
    value: T
) : ReadWriteProperty<View, T> {

    private var value: T = value

    override fun getValue(thisRef: View, property: KProperty<*>): T {
        return value
    }

    override fun setValue(thisRef: View, property: KProperty<*>, value: T) {
        // The optional transform may adjust the assigned value; if it returns null, the raw value
        // is kept.
        val newValue = onChange?.invoke(value) ?: value

        if (this.value != newValue) {
            this.value = newValue
            thisRef.invalidate()
        }
    }

}
