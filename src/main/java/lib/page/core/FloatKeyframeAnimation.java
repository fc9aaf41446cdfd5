/*
 * Computes the float value of a keyframed animation at a given progress. An installed value
 * callback may override the result. Each keyframe's start and end values are cached as primitive
 * floats after first use.
 */
package lib.page.core;

import android.graphics.PointF;

import java.util.List;

public final class FloatKeyframeAnimation extends KeyframeAnimation {
    public FloatKeyframeAnimation(List list) {
        super(list);
    }

    /**
     * Boxes the float from getValue so the base class receives an Object.
     */
    @Override
    public final Object getKeyframeValue(Keyframe keyframe, float keyframeProgress) {
        return getValue(keyframe, keyframeProgress);
    }

    public final float getInitialValue() {
        return getValue(getCurrentKeyframe(), getInterpolatedProgress());
    }

    public final float getValue(Keyframe<Float> keyframe, float keyframeProgress) {
        // A keyframe without both a start and an end value cannot be evaluated, so this throws
        // IllegalStateException.
        if (keyframe.startValue == null || keyframe.endValue == null) {
            throw new IllegalStateException("Missing values for keyframe.");
        }
        ValueCallback<Float> callback = this.valueCallback;
        Object startValue = keyframe.startValue;
        if (callback != null) {
            Float value = callback.getValueInternal(keyframe.startFrame, keyframe.endFrame, (Float) startValue, keyframe.endValue, keyframeProgress, getLinearProgress(), this.progress);
            // A null result from the callback means no override, so the default computation runs.
            if (value != null) {
                return value;
            }
        }
        // -3987645.8f marks an unfilled cache slot. The boxed values are unboxed once and reused
        // on later frames.
        if (keyframe.startValueCache == -3987645.8f) {
            keyframe.startValueCache = (Float) startValue;
        }
        float startValueCache = keyframe.startValueCache;
        if (keyframe.endValueCache == -3987645.8f) {
            keyframe.endValueCache = keyframe.endValue.floatValue();
        }
        float endValueCache = keyframe.endValueCache;
        PointF pointF = MiscUtils.POINT;
        return ExceptionLogger.lerp(endValueCache, startValueCache, keyframeProgress, startValueCache);
    }
}
