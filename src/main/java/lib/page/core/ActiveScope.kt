/*
 * Reports whether a scope is active and returns its JobHandle.
 */
package lib.page.core

interface ActiveScope {
    val isActive: Boolean
    fun getJob(): JobHandle
}
