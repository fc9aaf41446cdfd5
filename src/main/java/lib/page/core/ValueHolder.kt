/*
 * Mutable holder for one nullable value that starts as null.
 */
package lib.page.core

class ValueHolder<T> {
    var value: T? = null
}
