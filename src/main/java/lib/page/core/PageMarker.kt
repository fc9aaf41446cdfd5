/*
 * Declares an empty marker interface with no members to implement.
 */
package lib.page.core

interface PageMarker
