/*
 * CloseableHandle implementation whose close call has no effect and throws nothing.
 */
package lib.page.core;

public final class NoOpCloseable implements CloseableHandle {
    @Override
    public final void close() {
        //do nothing
    }
}
