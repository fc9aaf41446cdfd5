/*
 * Property delegate for views that stores a value and passes each assigned value through onChange
 * first. It requests a layout only when the stored value actually changes.
 */
package lib.page.core

import android.view.View

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class ObservableViewProperty<T>(
    private val onChange: ((T) -> T)?,
    initialValue: T
) : ReadWriteProperty<View, T> {
    private var value: T = initialValue

    override fun getValue(thisRef: View, property: KProperty<*>): T {
        return value
    }

    override fun setValue(thisRef: View, property: KProperty<*>, value: T) {
        // A null result from onChange falls back to the assigned value.
        val newValue = onChange?.invoke(value) ?: value
        if (this.value != newValue) {
            this.value = newValue
            thisRef.requestLayout()
        }
    }
}
