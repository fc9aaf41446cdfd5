/*
 * Observable, writable stream value whose implementations decide equality through areEqual.
 */
package lib.page.core

interface MutableEquatableValue<T> : ObservableValue<T>, MutableSharedStream<T> {
    fun areEqual(old: T, new: T): Boolean
    override var value: T
}
