package lib.page.core

/**
 * A single-method contract for freeing whatever the implementer holds.
 */
interface Releasable3 {
    fun release()
}
