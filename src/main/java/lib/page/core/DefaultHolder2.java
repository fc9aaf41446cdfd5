/*
 * Holds one shared NoValue instance as its default value.
 */
package lib.page.core;

public final class DefaultHolder2 {
    public final NoValue defaultValue = NoValue.INSTANCE;
}
