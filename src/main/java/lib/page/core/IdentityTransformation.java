package lib.page.core;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

/**
 * A {@link Transformation} that does nothing and simply returns the provided resource.
 *
 * @param <T> The type of {@link Resource2} that will be passed in and returned.
 */
public final class IdentityTransformation<T> implements Transformation<T> {

  /**
   * A single shared instance; the class holds no state.
   */
  public static final IdentityTransformation INSTANCE = new IdentityTransformation<>();

  @NonNull
  @Override
  public final Resource2 transform(
      @NonNull TransformationContext context, @NonNull Resource2 resource, int outWidth, int outHeight) {
    // Returns the same resource object, and the target width and height are ignored.
    return resource;
  }

  /**
   * Nothing is added, so applying this transformation leaves the cache key unchanged.
   */
  @Override
  public final void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
    // Do nothing.
  }
}
