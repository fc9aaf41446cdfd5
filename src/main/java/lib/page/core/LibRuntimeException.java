/*
 * Unchecked exception that carries a message and, through the second constructor, the exception
 * that caused it.
 */
package lib.page.core;

public final class LibRuntimeException extends RuntimeException {
    public LibRuntimeException(String message) {

        super(message);
    }

    public LibRuntimeException(String message, Throwable cause) {

        super(message, cause);
    }

}
