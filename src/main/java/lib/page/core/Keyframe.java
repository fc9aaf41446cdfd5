/*
 * Describes one segment of an animation: a start and end value, the frames they apply to, and the
 * interpolators that shape the change. Start and end progress are fractions of the owning
 * composition's frame range, computed on first use and then cached. The float and int value caches
 * are filled by animation classes such as FloatKeyframeAnimation. A keyframe built from a single
 * value has no composition and spans the whole range.
 */
package lib.page.core;

import android.graphics.PointF;
import android.view.animation.Interpolator;

import androidx.annotation.Nullable;

public class Keyframe<T> {
    public final float startFrame;
    @Nullable
    public final LottieComposition composition;
    @Nullable
    public final Interpolator interpolator;
    @Nullable
    public final Interpolator xInterpolator;
    @Nullable
    public final Interpolator yInterpolator;
    @Nullable
    public final T startValue;
    @Nullable
    public T endValue;
    @Nullable
    public Float endFrame;
    /**
     * Float.MIN_VALUE marks a progress not yet computed. A real result equal to it would simply be
     * recomputed on each call.
     */
    public float startProgress = Float.MIN_VALUE;
    public float endProgress = Float.MIN_VALUE;

    /**
     * These sentinels mark empty value caches; FloatKeyframeAnimation.getValue checks and fills
     * the float pair.
     */
    public float startValueCache = -3987645.8f;
    public float endValueCache = -3987645.8f;
    public int startIntValueCache = 784923401;
    public int endIntValueCache = 784923401;
    public PointF controlPoint1 = null;
    public PointF controlPoint2 = null;

    public Keyframe(LottieComposition composition, @Nullable T startValue, @Nullable T endValue, @Nullable Interpolator interpolator, float startFrame, @Nullable Float endFrame) {
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = interpolator;
        this.xInterpolator = null;
        this.yInterpolator = null;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    public final float getEndProgress() {
        LottieComposition composition = this.composition;
        // Keyframes without a composition cover the full range, from 0 to 1.
        if (composition == null) {
            return 1.0f;
        }
        if (this.endProgress == Float.MIN_VALUE) {
            // With no end frame, the keyframe is taken to run to the end, so its end progress is
            // 1.
            if (this.endFrame == null) {
                this.endProgress = 1.0f;
            } else {
                // End progress is start progress plus the keyframe's length as a fraction. In a
                // composition of frames 0 to 60, a keyframe from 15 to 30 ends at 0.25 + 15 / 60 =
                // 0.5.
                this.endProgress = ((this.endFrame - this.startFrame) / (composition.endFrame - composition.startFrame)) + getStartProgress();
            }
        }
        return this.endProgress;
    }

    public final float getStartProgress() {
        LottieComposition composition = this.composition;
        if (composition == null) {
            return 0.0f;
        }
        if (this.startProgress == Float.MIN_VALUE) {
            // Offset of startFrame from the composition's first frame, divided by its length. If
            // the composition's start and end frames are equal, this float division by zero gives
            // an infinite or NaN result rather than an exception.
            this.startProgress = (this.startFrame - composition.startFrame) / (composition.endFrame - composition.startFrame);
        }
        return this.startProgress;
    }

    /**
     * A keyframe with no interpolator of any kind is static.
     */
    public final boolean isStatic() {
        return this.interpolator == null && this.xInterpolator == null && this.yInterpolator == null;
    }

    @Override
    public final String toString() {
        return "Keyframe{startValue=" + this.startValue + ", endValue=" + this.endValue + ", startFrame=" + this.startFrame + ", endFrame=" + this.endFrame + ", interpolator=" + this.interpolator + '}';
    }

    /**
     * For point values, with separate x and y interpolators alongside the main one.
     */
    public Keyframe(LottieComposition composition, @Nullable PointF startValue, @Nullable PointF endValue, @Nullable Interpolator interpolator, @Nullable Interpolator xInterpolator, @Nullable Interpolator yInterpolator, float startFrame, @Nullable Float endFrame) {
        this.composition = composition;
        this.startValue = (T) startValue;
        this.endValue = (T) endValue;
        this.interpolator = interpolator;
        this.xInterpolator = xInterpolator;
        this.yInterpolator = yInterpolator;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    /**
     * Takes only x and y interpolators and leaves the end frame null, so end progress is 1.
     */
    public Keyframe(LottieComposition composition, @Nullable Object startValue, @Nullable Object endValue, @Nullable Interpolator xInterpolator, @Nullable Interpolator yInterpolator, float startFrame) {
        this.composition = composition;
        this.startValue = (T) startValue;
        this.endValue = (T) endValue;
        this.interpolator = null;
        this.xInterpolator = xInterpolator;
        this.yInterpolator = yInterpolator;
        this.startFrame = startFrame;
        this.endFrame = null;
    }

    /**
     * Holds one constant value as both start and end, with no composition, so progress spans 0 to
     * 1.
     */
    public Keyframe(T value) {
        this.composition = null;
        this.startFrame = Float.MIN_VALUE;
        this.endFrame = Float.MAX_VALUE;
        this.startValue = value;
        this.endValue = value;
        this.interpolator = null;
        this.xInterpolator = null;
        this.yInterpolator = null;
    }
}
