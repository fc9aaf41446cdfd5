/*
 * Unchecked exception with a fixed message, for messages whose required fields are absent.
 */
package lib.page.core;

public final class MissingRequiredFieldException extends RuntimeException {
    public MissingRequiredFieldException() {
        super("Message was missing required fields.  (Lite runtime could not determine which fields were missing).");
    }
}
