/*
 * Describes something that can be reset and reports its size.
 */
package lib.page.core

interface Sequenced {
    fun reset()
    fun size() : Int
}
