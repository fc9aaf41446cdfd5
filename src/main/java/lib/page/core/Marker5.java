/*
 * Declares no methods, so implementing it adds no obligations.
 */
package lib.page.core;

public interface Marker5 {
}
