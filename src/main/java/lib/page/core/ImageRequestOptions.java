/*
 * Options type whose equality adds a type check to the base comparison and keeps the base
 * hashCode.
 */
package lib.page.core;

public final class ImageRequestOptions extends BaseImageOptions<ImageRequestOptions> {
    @Override
    public final boolean equals(Object other) {
        return (other instanceof ImageRequestOptions) && super.equals(other);
    }

    @Override
    public final int hashCode() {
        return super.hashCode();
    }
}
