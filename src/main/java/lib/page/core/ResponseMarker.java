/*
 * Empty marker interface; implementing it adds a type and no methods.
 */
package lib.page.core;

public interface ResponseMarker {
}
