/*
 * Paints an animated stroke over the paths it collects, keeping the paint in step with keyframe
 * animations for opacity, width, dash pattern and offset, plus optional blur, color filter and
 * drop shadow. The constructor builds those animations, gives them to the base layer and listens
 * to each, so a value change reaches onValueChanged and invalidates the drawable. Until connect
 * fills contentGroups, draw and transformBounds have no paths to use. draw rebuilds the paint
 * state from current values, then strokes each group, cutting trimmed groups to the visible length
 * range; transformBounds measures the same groups, padded for the stroke width.
 */
package lib.page.core;

import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;
import android.graphics.RectF;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public abstract class StrokeContent implements BaseKeyframeAnimation.AnimationListener, KeyPathElement, TransformableDrawable {
    @Nullable
    public BaseKeyframeAnimation<Float, Float> blurAnimation;
    public final BaseLayer baseLayer;
    @Nullable
    public SimpleValueCallback colorFilterAnimation;
    /**
     * PathGroup entries built by connect, drawn in list order.
     */
    public final ArrayList contentGroups;
    @Nullable
    public final FloatKeyframeAnimation dashOffsetAnimation;
    public final ArrayList dashPatternAnimations;
    /**
     * Scratch array with one slot per dash entry, refilled on each draw before it is given to
     * DashPathEffect.
     */
    public final float[] dashPatternValues;
    public final RectF bounds = new RectF();
    public final PathMeasure pathMeasure = new PathMeasure();
    /**
     * Scratch path reused by draw and transformBounds, so the two must not run at the same time.
     */
    public final Path path = new Path();
    public final Path tempPath = new Path();
    public final LayerPaint paint = new LayerPaint(1);
    /**
     * Blur value applied on the last draw, used to skip rebuilding the mask filter when the value
     * has not changed.
     */
    public float previousBlur = 0.0f;
    public final LottieDrawable lottieDrawable;
    public final IntegerKeyframeAnimation opacityAnimation;
    @Nullable
    public TransformAnimation transform;
    public final FloatKeyframeAnimation widthAnimation;

    /**
     * Cap, join and miter limit are fixed on the paint here; only the animated values below change
     * later.
     */
    public StrokeContent(LottieDrawable lottieDrawable, BaseLayer baseLayer, Paint.Cap cap, Paint.Join join, float miterLimit, IntegerAnimatableValue opacity, FloatAnimatableValue width, List<FloatAnimatableValue> dashPattern, FloatAnimatableValue dashOffset) {
        ArrayList arrayList = new ArrayList();
        this.contentGroups = arrayList;
        this.lottieDrawable = lottieDrawable;
        this.baseLayer = baseLayer;
        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setStrokeCap(cap);
        this.paint.setStrokeJoin(join);
        this.paint.setStrokeMiter(miterLimit);
        IntegerKeyframeAnimation integerKeyframeAnimation = (IntegerKeyframeAnimation) opacity.createAnimation();
        this.opacityAnimation = integerKeyframeAnimation;
        FloatKeyframeAnimation floatKeyframeAnimation = (FloatKeyframeAnimation) width.createAnimation();
        this.widthAnimation = floatKeyframeAnimation;
        // The dash offset is optional; without it, draw uses an offset of 0.
        FloatKeyframeAnimation dashOffsetKeyframeAnimation = dashOffset == null ? null : (FloatKeyframeAnimation) dashOffset.createAnimation();
        this.dashOffsetAnimation = dashOffsetKeyframeAnimation;
        ArrayList dashAnimations = new ArrayList(dashPattern.size());
        this.dashPatternAnimations = dashAnimations;
        this.dashPatternValues = new float[dashPattern.size()];
        for (int i = 0; i < dashPattern.size(); i++) {
            dashAnimations.add(dashPattern.get(i).createAnimation());
        }
        baseLayer.addAnimation(integerKeyframeAnimation);
        baseLayer.addAnimation(floatKeyframeAnimation);
        for (int i2 = 0; i2 < dashAnimations.size(); i2++) {
            baseLayer.addAnimation((BaseKeyframeAnimation) dashAnimations.get(i2));
        }
        if (dashOffsetKeyframeAnimation != null) {
            baseLayer.addAnimation(dashOffsetKeyframeAnimation);
        }
        // Listening to every animation sends each value change through onValueChanged to a redraw.
        integerKeyframeAnimation.addUpdateListener(this);
        floatKeyframeAnimation.addUpdateListener(this);
        for (int i3 = 0; i3 < dashPattern.size(); i3++) {
            ((BaseKeyframeAnimation) dashAnimations.get(i3)).addUpdateListener(this);
        }
        if (dashOffsetKeyframeAnimation != null) {
            dashOffsetKeyframeAnimation.addUpdateListener(this);
        }
        // Blur is animated only when the layer provides a blur effect; its blurriness value is
        // cast to FloatAnimatableValue.
        if (baseLayer.getBlurEffect() != null) {
            this.blurAnimation = ((FloatAnimatableValue) baseLayer.getBlurEffect().blurriness).createAnimation();
            this.blurAnimation.addUpdateListener(this);
            baseLayer.addAnimation(this.blurAnimation);
        }
        if (baseLayer.getDropShadowEffect() != null) {
            this.transform = new TransformAnimation(this, baseLayer, baseLayer.getDropShadowEffect());
        }
    }

    /**
     * Properties are matched by identity, one per call: opacity and stroke width retarget existing
     * animations, color filter and blur may create new ones, and drop shadow properties take
     * effect only while transform exists. Any other property is ignored. Subclasses that override
     * this must call super.
     */
    @Override
    @CallSuper
    public void addValueCallback(@Nullable ValueCallback callback, Object property) {
        if (property == LottieProperty.OPACITY) {
            this.opacityAnimation.setValueCallback(callback);
        } else if (property == LottieProperty.STROKE_WIDTH) {
            this.widthAnimation.setValueCallback(callback);
        } else {
            ColorFilter colorFilter = LottieProperty.COLOR_FILTER;
            BaseLayer baseLayer = this.baseLayer;
            if (property == colorFilter) {
                // The old color filter animation is removed from the layer first, so at most one
                // stays registered; a null callback only clears it.
                SimpleValueCallback previousColorFilter = this.colorFilterAnimation;
                if (previousColorFilter != null) {
                    baseLayer.removeAnimation(previousColorFilter);
                }
                if (callback == null) {
                    this.colorFilterAnimation = null;
                } else {
                    this.colorFilterAnimation = new SimpleValueCallback<>(callback, null);
                    this.colorFilterAnimation.addUpdateListener(this);
                    baseLayer.addAnimation(this.colorFilterAnimation);
                }
            } else if (property == LottieProperty.BLUR_RADIUS) {
                // An existing blur animation is retargeted; otherwise a new callback-driven one is
                // created, registered and listened to, so a blur can be added even without a blur
                // effect.
                BaseKeyframeAnimation<Float, Float> baseKeyframeAnimation = this.blurAnimation;
                if (baseKeyframeAnimation != null) {
                    baseKeyframeAnimation.setValueCallback(callback);
                    return;
                }
                this.blurAnimation = new SimpleValueCallback<>(callback, null);
                this.blurAnimation.addUpdateListener(this);
                baseLayer.addAnimation(this.blurAnimation);
            } else {
                Integer shadowColor = LottieProperty.DROP_SHADOW_COLOR;
                TransformAnimation transformAnimation = this.transform;
                if (property == shadowColor && transformAnimation != null) {
                    transformAnimation.color.setValueCallback(callback);
                } else if (property == LottieProperty.DROP_SHADOW_OPACITY && transformAnimation != null) {
                    transformAnimation.setOpacityCallback(callback);
                } else if (property == LottieProperty.DROP_SHADOW_DIRECTION && transformAnimation != null) {
                    transformAnimation.direction.setValueCallback(callback);
                } else if (property == LottieProperty.DROP_SHADOW_DISTANCE && transformAnimation != null) {
                    transformAnimation.distance.setValueCallback(callback);
                } else if (property == LottieProperty.DROP_SHADOW_RADIUS && transformAnimation != null) {
                    transformAnimation.radius.setValueCallback(callback);
                }
            }
        }
    }

    /**
     * Builds contentGroups from the neighbouring contents. A type-2 trim path in before applies to
     * groups that have no trim of their own; each type-2 trim path in after starts its own group.
     * Both lists are walked from the end. Example: after = [p1, trimC, p2] gives a group of p2
     * under the outer trim path (or none), then a group of p1 under trimC.
     */
    @Override
    public final void connect(List<NamedTreeNode> before, List<NamedTreeNode> after) {
        TrimPathContent trimPath = null;
        PathGroup pathGroup = null;
        // The loop overwrites trimPath on each match, so the type-2 trim path with the lowest
        // index in before wins.
        for (int size = before.size() - 1; size >= 0; size--) {
            NamedTreeNode named = before.get(size);
            if (named instanceof TrimPathContent) {
                TrimPathContent trimPathContent = (TrimPathContent) named;
                if (trimPathContent.type == 2) {
                    trimPath = trimPathContent;
                }
            }
        }
        if (trimPath != null) {
            trimPath.addListener(this);
        }
        for (int size2 = after.size() - 1; size2 >= 0; size2--) {
            NamedTreeNode named2 = after.get(size2);
            if (named2 instanceof TrimPathContent) {
                TrimPathContent trimPathContent2 = (TrimPathContent) named2;
                if (trimPathContent2.type == 2) {
                    // A new trim path closes the open group, so paths already collected keep their
                    // earlier trim.
                    if (pathGroup != null) {
                        this.contentGroups.add(pathGroup);
                    }
                    pathGroup = new PathGroup(trimPathContent2);
                    trimPathContent2.addListener(this);
                    continue;
                }
            }
            if (named2 instanceof PathContent) {
                if (pathGroup == null) {
                    // A path with no open group gets the trim path found in before, which may be
                    // null.
                    pathGroup = new PathGroup(trimPath);
                }
                pathGroup.paths.add((PathContent) named2);
            }
        }
        // The last open group is added after the walk ends.
        if (pathGroup != null) {
            this.contentGroups.add(pathGroup);
        }
    }

    @Override
    public void draw(Canvas canvas, Matrix matrix, int i) {
        float[] points = MiscUtils.points.get();
        points[0] = 0.0f;
        points[1] = 0.0f;
        points[2] = 37394.73f;
        points[3] = 39575.234f;
        matrix.mapPoints(points);
        // A matrix that collapses the probe points onto a line leaves nothing to draw.
        if (!(points[0] == points[2] || points[1] == points[3])) {
            IntegerKeyframeAnimation integerKeyframeAnimation = this.opacityAnimation;
            // Layer alpha i scales the opacity percentage: i of 255 with opacity 50 gives 127.5,
            // which is truncated to 127 and then clamped to 0..255.
            int alpha = (int) (i / 255.0f * integerKeyframeAnimation.getIntValue(integerKeyframeAnimation.getCurrentKeyframe(), integerKeyframeAnimation.getInterpolatedCurrentKeyframeProgress()) / 100.0f * 255.0f);
            PointF point = Utils.sharedPoint;
            this.paint.setAlpha(Math.max(0, Math.min(255, alpha)));
            Paint strokePaint = this.paint;
            float initialValue = this.widthAnimation.getInitialValue();
            // The width comes from the width animation's getInitialValue, scaled by the matrix; a
            // width of 0 or less returns without drawing.
            strokePaint.setStrokeWidth(MiscUtils.getScale(matrix) * initialValue);
            if (this.paint.getStrokeWidth() <= 0.0f) {
                Trace.endSection();
                return;
            }
            ArrayList arrayList = this.dashPatternAnimations;
            if (!arrayList.isEmpty()) {
                float scale = MiscUtils.getScale(matrix);
                int i3 = 0;
                float[] dashValues;
                while (true) {
                    dashValues = this.dashPatternValues;
                    if (i3 >= arrayList.size()) {
                        break;
                    }
                    float floatValue = ((Float) ((BaseKeyframeAnimation) arrayList.get(i3)).getValue()).floatValue();
                    dashValues[i3] = floatValue;
                    // Even slots are dash lengths kept at 1 or more, and odd slots are gaps kept
                    // at 0.1 or more, before scaling; for example, [0.5, 0.05] at scale 2 becomes
                    // [2, 0.2].
                    if (i3 % 2 == 0) {
                        if (floatValue < 1.0f) {
                            dashValues[i3] = 1.0f;
                        }
                    } else if (floatValue < 0.1f) {
                        dashValues[i3] = 0.1f;
                    }
                    dashValues[i3] = dashValues[i3] * scale;
                    i3++;
                }
                BaseKeyframeAnimation baseKeyframeAnimation = this.dashOffsetAnimation;
                // The dash offset is scaled by the same factor, and is 0 without an offset
                // animation.
                this.paint.setPathEffect(new DashPathEffect(dashValues, baseKeyframeAnimation == null ? 0.0f : ((Float) baseKeyframeAnimation.getValue()).floatValue() * scale));
                Trace.endSection();
            } else {
                Trace.endSection();
            }
            SimpleValueCallback simpleValueCallback = this.colorFilterAnimation;
            if (simpleValueCallback != null) {
                this.paint.setColorFilter((ColorFilter) simpleValueCallback.getValue());
            }
            BaseKeyframeAnimation<Float, Float> blur = this.blurAnimation;
            if (blur != null) {
                float blurValue = blur.getValue().floatValue();
                // A blur of 0 clears the mask filter. A changed value reuses the layer's cached
                // filter when its radius matches; otherwise a filter is built with half the value
                // as its radius (blur 10 gives 5) and cached on the layer.
                if (blurValue == 0.0f) {
                    this.paint.setMaskFilter(null);
                } else if (blurValue != this.previousBlur) {
                    BlurMaskFilter blurMaskFilter;
                    if (this.baseLayer.blurMaskFilterRadius == blurValue) {
                        blurMaskFilter = this.baseLayer.blurMaskFilter;
                    } else {
                        blurMaskFilter = new BlurMaskFilter(blurValue / 2.0f, BlurMaskFilter.Blur.NORMAL);
                        this.baseLayer.blurMaskFilter = blurMaskFilter;
                        this.baseLayer.blurMaskFilterRadius = blurValue;
                    }
                    this.paint.setMaskFilter(blurMaskFilter);
                }
                this.previousBlur = blurValue;
            }
            TransformAnimation transformAnimation = this.transform;
            if (transformAnimation != null) {
                // transform, present only with a drop shadow effect, applies its state to the
                // paint.
                transformAnimation.applyTo(this.paint);
            }
            int i4 = 0;
            while (true) {
                ArrayList groups = this.contentGroups;
                if (i4 < groups.size()) {
                    PathGroup pathGroup = (PathGroup) groups.get(i4);
                    TrimPathContent trimPathContent = pathGroup.trimPath;
                    Path groupPath = this.path;
                    ArrayList groupPaths = pathGroup.paths;
                    // A trimmed group merges its paths, walked from the last, into one transformed
                    // path to measure. Start and end are percentages and offset is in degrees, and
                    // each becomes a fraction of the total length.
                    if (trimPathContent != null) {
                        groupPath.reset();
                        for (int size = groupPaths.size() - 1; size >= 0; size--) {
                            groupPath.addPath(((PathContent) groupPaths.get(size)).getPath(), matrix);
                        }
                        TrimPathContent trim = pathGroup.trimPath;
                        float startFraction = ((Float) trim.start.getValue()).floatValue() / 100.0f;
                        float endFraction = ((Float) trim.end.getValue()).floatValue() / 100.0f;
                        float offsetFraction = ((Float) trim.offset.getValue()).floatValue() / 360.0f;
                        // A range that covers nearly the whole length (start below 1%, end above
                        // 99%) is drawn untrimmed.
                        if (startFraction < 0.01f && endFraction > 0.99f) {
                            canvas.drawPath(groupPath, this.paint);
                            Trace.endSection();
                        } else {
                            PathMeasure measure = this.pathMeasure;
                            measure.setPath(groupPath, false);
                            float length = measure.getLength();
                            // The length is summed over all contours, since getLength measures
                            // only the current contour.
                            while (measure.nextContour()) {
                                length += measure.getLength();
                            }
                            // f is the offset distance, f2 the trimmed start and min the trimmed
                            // end, capped at 1 below f2 plus length so the range never spans a
                            // full loop. Example: length 100, start 0.2, end 0.6 and offset 0 give
                            // f2 = 20 and min = 60.
                            float f = offsetFraction * length;
                            float f2 = (startFraction * length) + f;
                            float min = Math.min((endFraction * length) + f, (f2 + length) - 1.0f);
                            float f3 = 0.0f;
                            // Segments are walked in the same reverse order used to build the
                            // merged path, and f3 is the length of the segments already passed.
                            // Continuing the example with two segments of 50: the first is trimmed
                            // to 0.4..1 and the second to 0..0.2.
                            for (int size2 = groupPaths.size() - 1; size2 >= 0; size2--) {
                                Path segment = this.tempPath;
                                segment.set(((PathContent) groupPaths.get(size2)).getPath());
                                segment.transform(matrix);
                                measure.setPath(segment, false);
                                float segmentLength = measure.getLength();
                                float f4;
                                // The trimmed range wraps past the end of the total length.
                                if (min > length && (f4 = min - length) < f3 + segmentLength && f3 < f4) {
                                    MiscUtils.applyTrimPath(segment, f2 > length ? (f2 - length) / segmentLength : 0.0f, Math.min(f4 / segmentLength, 1.0f), 0.0f);
                                    canvas.drawPath(segment, this.paint);
                                } else {
                                    float f5 = f3 + segmentLength;
                                    // A segment wholly before f2 or after min is skipped, one
                                    // wholly inside is drawn as is, and a partial overlap is
                                    // trimmed to the fractions of the segment that fall inside the
                                    // range.
                                    if (!(f5 < f2) && !(f3 > min)) {
                                        if (f5 <= min && f2 < f3) {
                                            canvas.drawPath(segment, this.paint);
                                        } else {
                                            MiscUtils.applyTrimPath(segment, f2 < f3 ? 0.0f : (f2 - f3) / segmentLength,
                                                    min > f5 ? 1.0f : (min - f3) / segmentLength, 0.0f);
                                            canvas.drawPath(segment, this.paint);
                                        }
                                    }
                                }
                                f3 += segmentLength;
                            }
                            Trace.endSection();
                        }
                    } else {
                        // Without a trim path, the group's paths are merged and stroked in a
                        // single call.
                        groupPath.reset();
                        for (int size3 = groupPaths.size() - 1; size3 >= 0; size3--) {
                            groupPath.addPath(((PathContent) groupPaths.get(size3)).getPath(), matrix);
                        }
                        Trace.endSection();
                        canvas.drawPath(groupPath, this.paint);
                        Trace.endSection();
                    }
                    i4++;
                } else {
                    Trace.endSection();
                    return;
                }
            }
        }
        Trace.endSection();
    }

    @Override
    public final void onValueChanged() {
        // Each registered animation calls this when it changes, which schedules a redraw.
        this.lottieDrawable.invalidateSelf();
    }

    @Override
    public final void resolveKeyPath(KeyPath keyPath, int i, ArrayList arrayList, KeyPath currentKeyPath) {
        // Passes the matching to Utils.resolveKeyPath, with this content as the last argument.
        Utils.resolveKeyPath(keyPath, i, arrayList, currentKeyPath, this);
    }

    /**
     * Merges every path of every group through the matrix, takes their bounds, pads them by half
     * the stroke width and then by 1 more on each side. Example: bounds 10,10,50,50 with width 4
     * become 8,8,52,52 and are reported as 7,7,53,53.
     */
    @Override
    public final void transformBounds(RectF rectF, Matrix matrix, boolean z) {
        this.path.reset();
        int i = 0;
        while (true) {
            ArrayList arrayList = this.contentGroups;
            if (i < arrayList.size()) {
                PathGroup pathGroup = (PathGroup) arrayList.get(i);
                for (int i2 = 0; i2 < pathGroup.paths.size(); i2++) {
                    this.path.addPath(((PathContent) pathGroup.paths.get(i2)).getPath(), matrix);
                }
                i++;
            } else {
                this.path.computeBounds(this.bounds, false);
                float initialValue = this.widthAnimation.getInitialValue();
                RectF strokeBounds = this.bounds;
                float f = initialValue / 2.0f;
                strokeBounds.set(strokeBounds.left - f, strokeBounds.top - f, strokeBounds.right + f, strokeBounds.bottom + f);
                rectF.set(this.bounds);
                rectF.set(rectF.left - 1.0f, rectF.top - 1.0f, rectF.right + 1.0f, rectF.bottom + 1.0f);
                Trace.endSection();
                return;
            }
        }
    }

    /**
     * Paths stroked together, with the trim path that cuts them, or null when they are drawn
     * whole.
     */
    public static final class PathGroup {
        public final ArrayList paths = new ArrayList();
        @Nullable
        public final TrimPathContent trimPath;

        public PathGroup(TrimPathContent trimPath) {
            this.trimPath = trimPath;
        }
    }
}
