package lib.page.core;

/**
 * Carries only a message; the two other base arguments are always null.
 */
public final class MessageException3 extends AppException {
    /**
     * @param message 오류 메시지
     */
    public MessageException3(String message) {
        super(message, null, null);
    }

}
