/*
 * Wrapper holding a single object reference, fixed at construction; nothing prevents that
 * reference from being null.
 */
package lib.page.core;

public final class ValueHolder4 {
    public final Object value;

    public ValueHolder4(Object value) {
        this.value = value;
    }
}
