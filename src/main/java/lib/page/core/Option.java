package lib.page.core;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.security.MessageDigest;

/**
 * An option identified by its key, with a default value and an {@link Updater}.
 *
 * @param <T> The type of data used by this option.
 */
public final class Option<T> {

    public static final Updater<Object> NO_OP_UPDATER = new Updater<Object>() {

        @Override
        public void update(@NonNull byte[] keyBytes, @NonNull Object value,
                           @NonNull MessageDigest messageDigest) {
            // Do nothing.
        }
    };
    public final String key;
    public final Updater<T> updater;
    @Nullable
    public final T defaultValue;
    /**
     * Volatile so a value written by one thread is visible to others without locking.
     */
    public volatile byte[] cachedKeyBytes;

    public Option(@NonNull String key, @Nullable T defaultValue, @NonNull Updater<T> updater) {
        // Null and zero-length keys are both rejected, since the key alone defines equality and
        // hashing.
        if (TextUtils.isEmpty(key)) {
            throw new IllegalArgumentException("Must not be null or empty");
        }
        this.key = key;
        this.defaultValue = defaultValue;
        this.updater = updater;
    }

    /**
     * Returns an option with the given default value and an updater that does nothing.
     */
    @NonNull
    public static Option create(@NonNull Object defaultValue, @NonNull String key) {
        // The shared no-op updater is typed for Object, so it fits an option of any value type.
        return new Option<>(key, defaultValue, NO_OP_UPDATER);
    }

    @Override
    public String toString() {
        return "Option{" + "key='" + key + '\'' + '}';
    }

    @Override
    public boolean equals(Object o) {
        // Only the key is compared: options with the same key but different defaults or updaters
        // are equal.
        if (o instanceof Option) {
            Option<?> other = (Option<?>) o;
            return key.equals(other.key);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }

    public interface Updater<T> {
        void update(
                @NonNull byte[] keyBytes, @NonNull T value, @NonNull MessageDigest messageDigest);
    }

}
