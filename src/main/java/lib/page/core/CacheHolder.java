/*
 * Exposes one static, untyped concurrent map that is shared across the whole process.
 */
package lib.page.core;

import java.util.concurrent.ConcurrentHashMap;

public final class CacheHolder {
    public static final ConcurrentHashMap cache = new ConcurrentHashMap<>();
}
