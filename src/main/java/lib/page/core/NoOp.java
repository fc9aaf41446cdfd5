/*
 * Marker interface whose only member is the shared NoOpImpl INSTANCE constant.
 */
package lib.page.core;

public interface NoOp {
    public static final NoOpImpl INSTANCE = new NoOpImpl();
}
