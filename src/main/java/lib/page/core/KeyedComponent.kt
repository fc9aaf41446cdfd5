/*
 * A Keyed component that exposes its Identifier key through getKey.
 */
package lib.page.core

internal interface KeyedComponent : Keyed {
    fun getKey(): Identifier
}
