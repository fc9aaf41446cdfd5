/*
 * Page marker that also exposes an identifier name, which may be null.
 */
package lib.page.core

interface NamedPageMarker : PageMarker {
    val name: Identifier?
}
