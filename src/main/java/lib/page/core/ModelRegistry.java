/*
 * Pairs a LoaderFactoryRegistry built from the given object pool with a cache that maps a model
 * class to its list of model loaders. Only construction of these holders is shown; nothing here
 * fills or reads the cache.
 */
package lib.page.core;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.List;

public final class ModelRegistry {
    public final LoaderFactoryRegistry factory;
    public final LoaderCache mapCache = new LoaderCache();

    public ModelRegistry(@NonNull ObjectPools.Pool factory) {
        this.factory = new LoaderFactoryRegistry(factory);
    }

    public static final class LoaderCache {
        public final HashMap<Class<?>, LoaderList<?>> entries =
                new HashMap<>();

        public static final class LoaderList<Model> {
            /**
             * The list is stored as given, so the caller's list and this entry are the same
             * object.
             */
            public final List<ModelLoader<Model, ?>> loaders;

            public LoaderList(List<ModelLoader<Model, ?>> loaders) {
                this.loaders = loaders;
            }
        }
    }
}
