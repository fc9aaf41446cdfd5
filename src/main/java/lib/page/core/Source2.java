package lib.page.core;

/**
 * A source that pushes values to an {@link Emitter} when subscribed.
 */
public interface Source2<T> {
    /**
     * Any exception thrown here goes back to whoever calls subscribe.
     */
    void subscribe(Emitter<T> emitter) throws Exception;
}
