/*
 * A minimal queue contract: offer reports whether the item was accepted, and poll may throw.
 */
package lib.page.core;

public interface SimpleQueue<T> {
    void clear();

    boolean isEmpty();

    boolean offer(T t);

    T poll() throws Exception;
}
