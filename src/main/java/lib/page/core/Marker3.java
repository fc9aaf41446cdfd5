/*
 * Declares no members, so any class can implement it freely.
 */
package lib.page.core;

public interface Marker3 {}
