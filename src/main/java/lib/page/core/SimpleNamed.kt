/*
 * Sealed type with two singleton states whose string form is their simple class name and whose
 * hash comes from that name.
 */
package lib.page.core

sealed class SimpleNamed {
    object StateA : SimpleNamed()

    object StateB : SimpleNamed()

    final override fun toString(): String {
        /**
         * Both subclasses are named objects, so simpleName is non-null here.
         */
        return this::class.simpleName!!
    }

    final override fun hashCode(): Int = toString().hashCode()
}
