/*
 * Declares a one-method callback that consumes a HandlerPayload and returns nothing.
 */
package lib.page.core;

public interface Handler2 {
    void handle(HandlerPayload payload);
}
