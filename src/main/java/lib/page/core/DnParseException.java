/*
 * Application exception for DN parsing errors that passes the message, the context's source (null
 * when no context is given) and an optional number-format cause on to AppException.
 */
package lib.page.core;

public class DnParseException extends AppException {
    @Override // java.lang.Exception, java.lang.Throwable
    public final String getMessage() {
        return super.getMessage();
    }

    public DnParseException(ErrorContext ctx, String message) {
        super(message, ctx == null ? null : ctx.source(), null);
    }

    public DnParseException(ErrorContext ctx, String message, NumberFormatException cause) {
        super(message, ctx == null ? null : ctx.source(), cause);
    }
}
