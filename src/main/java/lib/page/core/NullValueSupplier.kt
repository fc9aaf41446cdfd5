/*
 * Function0 whose every call returns the current NullValueHolder.value.
 */
package lib.page.core

internal object NullValueSupplier : Function0<Any?> {
    override fun invoke(): Any? {
        return NullValueHolder.value
    }
}
