package lib.page.core;

/**
 * Subclass of DnParseException that adds no behaviour and passes context and message straight up.
 */
public final class TypedFailure extends DnParseException {
    public TypedFailure(ErrorContext errorContext, String message) {
        super(errorContext, message);
    }
}
