/*
 * An empty interface that adds no methods and only makes a type assignable to Marker2.
 */
package lib.page.core;

public interface Marker2 {
}
