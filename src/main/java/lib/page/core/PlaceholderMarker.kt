/*
 * Empty marker class with no members or state.
 */
package lib.page.core

internal class PlaceholderMarker
