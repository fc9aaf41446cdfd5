/*
 * Empty interface: implementing it adds a type marker and no behavior.
 */
package lib.page.core;

public interface Marker6 {
}
