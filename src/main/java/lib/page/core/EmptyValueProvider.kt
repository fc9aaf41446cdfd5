/*
 * A no-argument function that always returns EmptyValue.NONE.
 */
package lib.page.core

object EmptyValueProvider : Function0<Any?> {
    override fun invoke(): Any? {
        return EmptyValue.NONE
    }
}
