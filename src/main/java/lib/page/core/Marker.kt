/*
 * Declares an empty interface with no members, usable as a type tag.
 */
package lib.page.core

public interface Marker
