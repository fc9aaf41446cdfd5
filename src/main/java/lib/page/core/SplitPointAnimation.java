/*
 * A point whose x and y come from two separate float animations. setProgress advances both and
 * caches their values in point. getValue builds the result in the reused resultPoint, taking a
 * per-axis callback's value when that axis has a callback and a current keyframe, and the cached
 * coordinate otherwise.
 */
package lib.page.core;

import android.graphics.PointF;

import androidx.annotation.Nullable;

import java.util.Collections;

public final class SplitPointAnimation extends BaseKeyframeAnimation {

    public final PointF point = new PointF();
    public final PointF resultPoint = new PointF();
    public final BaseKeyframeAnimation<Float, Float> xAnimation;
    public final BaseKeyframeAnimation<Float, Float> yAnimation;

    @Nullable public ValueCallback<Float> xCallback;
    @Nullable public ValueCallback<Float> yCallback;

    /**
     * The base gets no keyframes because values come from the two child animations. Calling
     * setProgress with the inherited progress syncs both children and fills point before first
     * use.
     */
    public SplitPointAnimation(FloatKeyframeAnimation xAnimation, FloatKeyframeAnimation yAnimation) {
        super(Collections.emptyList());
        this.xAnimation = xAnimation;
        this.yAnimation = yAnimation;
        setProgress(progress);
    }

    /**
     * The no-argument overload passes 0 as keyframe progress to computeValue.
     */
    @Override
    public final Object getValue() {
        return computeValue(0f);
    }

    @Override
    public final Object getValue(Keyframe keyframe, float keyframeProgress) {
        return computeValue(keyframeProgress);
    }

    /**
     * The same resultPoint is returned on every call, so a caller keeping it must copy it.
     * Example: with point (10, 20) and only an x callback that returns 5, the result is (5, 20).
     */
    public final PointF computeValue(float keyframeProgress) {
        Float x = null;
        Float y = null;
        if (xCallback != null) {
            Keyframe<Float> xKeyframe = xAnimation.getCurrentKeyframe();
            if (xKeyframe != null) {
                float progress = xAnimation.getInterpolatedProgress();
                // A keyframe without an end frame uses its start frame as the end frame passed to
                // resolve.
                Float endFrame = xKeyframe.endFrame == null ? xKeyframe.startFrame : xKeyframe.endFrame;
                x = xCallback.resolve(xKeyframe.startFrame, endFrame, xKeyframe.startValue, xKeyframe.endValue, keyframeProgress, keyframeProgress, progress);
            }
        }
        if (yCallback != null) {
            Keyframe<Float> yKeyframe = yAnimation.getCurrentKeyframe();
            if (yKeyframe != null) {
                float progress = yAnimation.getInterpolatedProgress();
                Float endFrame = yKeyframe.endFrame == null ? yKeyframe.startFrame : yKeyframe.endFrame;
                y = yCallback.resolve(yKeyframe.startFrame, endFrame, yKeyframe.startValue, yKeyframe.endValue, keyframeProgress, keyframeProgress, progress);
            }
        }

        // A null value for either axis, from no callback, no current keyframe or a null resolve
        // result, falls back to the coordinate cached by the last setProgress.
        if (x == null) {
            resultPoint.set(this.point.x, 0f);
        } else {
            resultPoint.set(x, 0f);
        }
        if (y == null) {
            resultPoint.set(resultPoint.x, this.point.y);
        } else {
            resultPoint.set(resultPoint.x, y);
        }

        return resultPoint;
    }

    @Override
    public final void setProgress(float progress) {
        xAnimation.setProgress(progress);
        yAnimation.setProgress(progress);
        point.set(xAnimation.getValue(), yAnimation.getValue());
        // Listeners are told only after point is updated, so onValueChanged handlers that read
        // getValue see the new coordinates.
        for (int i = 0; i < listeners.size(); i++) {
            ((BaseKeyframeAnimation.AnimationListener) listeners.get(i)).onValueChanged();
        }
    }
}
