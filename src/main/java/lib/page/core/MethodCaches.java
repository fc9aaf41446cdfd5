package lib.page.core;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;

public final class MethodCaches {
    public static final ConcurrentHashMap caches = new ConcurrentHashMap<>();
    public static final MethodCache[] pool = new MethodCache[4];

    public static final class MethodCache {
        public Class<?> type;
        public boolean valid;
        public final ArrayList entries = new ArrayList<>();
        public final HashMap methodsByName = new HashMap<>();
        public final HashMap methodsByKey = new HashMap<>();
        public final StringBuilder keyBuilder = new StringBuilder(128);

        /**
         * Records the declaring class for the method name and group; returns false
         * when an earlier entry comes from a class that is not a supertype of it.
         */
        public final boolean register(Method m, Class<?> group) {
            // The builder is reused across calls, so it is cleared before each key. The key has
            // the form "name>groupName". Sharing it means register must not run concurrently on
            // one cache.
            this.keyBuilder.setLength(0);
            String key = this.keyBuilder.append(m.getName()).append('>').append(group.getName()).toString();
            Class<?> decl = m.getDeclaringClass();
            // Put first and undo afterwards. A new declaring class replaces the old one only when
            // it is the same class or a subclass of it.
            Class<?> declPrev = (Class) this.methodsByKey.put(key, decl);
            if (declPrev == null || declPrev.isAssignableFrom(decl)) {
                return true;
            }
            this.methodsByKey.put(key, declPrev);
            return false;
        }
    }
}
