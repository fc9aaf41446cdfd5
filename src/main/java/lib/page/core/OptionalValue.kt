/*
 * Holder for a value that may be null, plus one shared empty instance.
 */
package lib.page.core

class OptionalValue<T>(val value: T?) {
    companion object {
        val EMPTY = OptionalValue<Any>(null)
    }
}
