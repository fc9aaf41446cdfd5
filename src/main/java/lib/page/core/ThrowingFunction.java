/*
 * A function whose apply may throw checked exceptions; FlatMapMaybe catches such failures from its
 * mapper and sends them to onError.
 */
package lib.page.core;

public interface ThrowingFunction<T, R> {
    R apply(T t) throws Exception;
}
