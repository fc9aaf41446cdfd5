/*
 * A cache key that wraps any non-null object. Equality and hash code come from that object, and
 * the disk cache key is built from the bytes of its toString in CacheKey2.CHARSET.
 */
package lib.page.core;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

public final class ObjectKey implements CacheKey2 {
    public final Object object;

    public ObjectKey(@NonNull Object object) {
        Checks.checkNotNull(object);
        this.object = object;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Two objects that are equal but have different toString output give equal in-memory keys
        // and different disk keys.
        messageDigest.update(this.object.toString().getBytes(CacheKey2.CHARSET));
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof ObjectKey) {
            ObjectKey objectKey = (ObjectKey) obj;
            return this.object.equals(objectKey.object);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return this.object.hashCode();
    }

    @Override
    public String toString() {
        return "ObjectKey{object=" + this.object + '}';
    }
}
