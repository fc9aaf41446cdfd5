package lib.page.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Collections;
import java.util.List;

/**
 * A factory interface for translating an arbitrarily complex data model into a concrete data type that can be used by a
 * {@link DataFetcher2} to fetch the data corresponding to a model.
 *
 * @param <Model>
 *            The type of the model.
 * @param <Data>
 *            The type of the data the fetcher will fetch.
 */
public interface ModelLoader<Model, Data> {

    /**
     * Returns a {@link LoadData} containing a {@link DataFetcher2} and any alternate keys to
     * identify the data retrieved by the fetcher, or {@code null} if this
     * {@link ModelLoader} is not capable of loading data for the given model.
     *
     * @param model
     *            The model to load data for.
     * @param width
     *            The width in pixels of the view or target the loaded image will be
     *            displayed in.
     * @param height
     *            The height in pixels of the view or target the loaded image will be
     *            displayed in.
     * @param options
     *            The options to apply to the load.
     */
    @Nullable
    LoadData<Data> buildLoadData(@NonNull Model model, int width, int height,
                                 @NonNull Options2 options);

    /**
     * Returns {@code true} if this {@link ModelLoader} is capable of producing
     * {@link DataFetcher2 DataFetchers} for the given model.
     *
     * @param model
     *            The model to load data for.
     */
    boolean handles(@NonNull Model model);

    /**
     * Container class holding a key representing the unique id for the data,
     * alternate keys that represent equivalent ids for the data and a
     * {@link DataFetcher2} that can be used to fetch the data.
     *
     * @param <Data>
     *            The type of the data the fetcher will fetch.
     */
    final class LoadData<Data> {

        /**
         * Never null after construction; the constructor checks it.
         */
        public final CacheKey sourceKey;
        /**
         * Always the immutable empty list with the two-argument constructor, so callers must not
         * add to it.
         */
        public final List<CacheKey> alternateKeys;
        public final DataFetcher2<Data> fetcher;

        /**
         * Constructor for LoadData with no alternate keys.
         *
         * @param sourceKey
         *            The Key representing the unique id of the data to fetch.
         * @param fetcher
         *            The {@link DataFetcher2} that can be used to fetch data
         *            corresponding to the model.
         */
        public LoadData(@NonNull CacheKey sourceKey, @NonNull DataFetcher2<Data> fetcher) {
            // Checks run in field order, so a null key is reported before a null fetcher.
            List<CacheKey> emptyKeys = Collections.emptyList();
            Preconditions2.checkNotNull(sourceKey);
            this.sourceKey = sourceKey;
            Preconditions2.checkNotNull(emptyKeys);
            this.alternateKeys = emptyKeys;
            Preconditions2.checkNotNull(fetcher);
            this.fetcher = fetcher;
        }

        /**
         * Throwing null raises a NullPointerException, so this constructor never produces an
         * instance.
         */
        public LoadData() {
            throw null;
        }
    }
}
