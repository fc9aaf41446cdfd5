/*
 * A MessageException subtype that only passes its message upward.
 */
package lib.page.core;

public final class MessageException2 extends MessageException {
    public MessageException2(String str) {
        super(str);
    }
}
