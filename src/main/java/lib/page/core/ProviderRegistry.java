/*
 * Maps each codec's key to the codec in a concurrent map; DEFAULT registers a standard codec and
 * the shared codec instance.
 */
package lib.page.core;

import com.google.common.annotations.VisibleForTesting;

import java.util.concurrent.ConcurrentHashMap;

public final class ProviderRegistry {
    public static final ProviderRegistry DEFAULT = new ProviderRegistry(new Codecs.StandardCodec(), Codecs.SharedCodec.INSTANCE);
    public final ConcurrentHashMap providers = new ConcurrentHashMap();

    @VisibleForTesting
    public ProviderRegistry(Codec... codecs) {
        for (Codec codec : codecs) {
            // A later codec with the same key replaces the earlier one.
            this.providers.put(codec.getKey(), codec);
        }
    }
}
