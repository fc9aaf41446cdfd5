/*
 * Contract for objects that expose paired lock and unlock operations.
 */
package lib.page.core

interface Lockable {
    fun lock()
    fun unlock()
}
