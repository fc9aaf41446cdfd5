/*
 * Immutable holder of nine optional transform properties: anchor, position, rotation, scale, skew,
 * skew angle, opacity and start and end opacity. The no-argument constructor leaves every property
 * null.
 */
package lib.page.core;

import android.graphics.PointF;

import androidx.annotation.Nullable;

public final class AnimatableTransform implements ContentSource {

    @Nullable
    public final PayloadBuilder anchor;

    @Nullable
    public final PageSource<PointF, PointF> position;

    @Nullable
    public final RotationValue rotation;

    @Nullable
    public final FloatValue scale;

    @Nullable
    public final SkewValue skew;

    @Nullable
    public final FloatValue skewAngle;

    @Nullable
    public final FloatValue opacity;

    @Nullable
    public final FloatValue startOpacity;

    @Nullable
    public final FloatValue endOpacity;

    public AnimatableTransform() {
        this(null, null, null, null, null, null, null, null, null);
    }

    @Override // lib.page.core.ContentSource
    @Nullable
    public final NamedTreeNode createContent(DrawableHost drawableHost, BaseLayer baseLayer) {
        return null;
    }

    /**
     * Stores each argument as given, and any of them may be null.
     */
    public AnimatableTransform(@Nullable PayloadBuilder anchor, @Nullable PageSource<PointF, PointF> position, @Nullable RotationValue rotation, @Nullable FloatValue scale, @Nullable SkewValue skew, @Nullable FloatValue skewAngle, @Nullable FloatValue opacity, @Nullable FloatValue startOpacity, @Nullable FloatValue endOpacity) {
        this.anchor = anchor;
        this.position = position;
        this.rotation = rotation;
        this.scale = scale;
        this.skew = skew;
        this.skewAngle = skewAngle;
        this.opacity = opacity;
        this.startOpacity = startOpacity;
        this.endOpacity = endOpacity;
    }
}
