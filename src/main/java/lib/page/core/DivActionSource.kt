/*
 * Contract for objects offering an optional supplier of a GestureDescriptionSource.
 */
package lib.page.core

interface DivActionSource {
    val actionSource: LazyValueSupplier<GestureDescriptionSource>?
}
