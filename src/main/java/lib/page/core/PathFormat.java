/*
 * Marker type that adds no members to BaseFormat.
 */
package lib.page.core;

public interface PathFormat extends BaseFormat {}
