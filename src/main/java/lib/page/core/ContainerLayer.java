/*
 * Draws a layer whose content is an internal shape group named after the layer model, and hands
 * drawing, bounds and key-path resolution to that group. Typeface and animation lookups try the
 * layer's own resources first and fall back to those of the composition passed at construction.
 */
package lib.page.core;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collections;

public final class ContainerLayer extends BaseLayer {
    public final Composition composition;
    public final ShapeContentGroup contentGroup;

    public ContainerLayer(LottieDrawable lottieDrawable, LayerModel layerModel, Composition composition) {
        super(lottieDrawable, layerModel);
        this.composition = composition;
        ShapeGroup shapeGroup = new ShapeGroup("__container", layerModel.name, false);
        ShapeContentGroup shapeContentGroup = new ShapeContentGroup(lottieDrawable, this, shapeGroup);
        this.contentGroup = shapeContentGroup;
        // The group is connected with empty lists on both sides, so it gets no outside content
        // when it is created.
        shapeContentGroup.connect(Collections.emptyList(), Collections.emptyList());
    }

    @Override // lib.page.core.BaseLayer
    public final void computeBounds(RectF rectF, Matrix matrix, boolean z) {
        // The base bounds are computed first. The group then adjusts that same rectangle using
        // this layer's own transform matrix, not the matrix passed in.
        super.computeBounds(rectF, matrix, z);
        Matrix matrix2 = this.transform;
        ShapeContentGroup shapeContentGroup = this.contentGroup;
        shapeContentGroup.transformBounds(rectF, matrix2, z);
    }

    @Override // lib.page.core.BaseLayer
    public final void drawLayer(@NonNull Canvas canvas, Matrix matrix, int i) {
        this.contentGroup.draw(canvas, matrix, i);
    }

    @Override // lib.page.core.BaseLayer
    @Nullable
    public final KeyValueList getTypeface() {
        KeyValueList keyValueList = this.resources.typeface;
        // A null here means the composition-level value is used instead, and that value may also
        // be null, as the annotation allows.
        return keyValueList != null ? keyValueList : this.composition.resources.typeface;
    }

    @Override // lib.page.core.BaseLayer
    @Nullable
    public final AnimationSpec getAnimation() {
        AnimationSpec animationSpec = this.resources.animation;
        return animationSpec != null ? animationSpec : this.composition.resources.animation;
    }

    @Override // lib.page.core.BaseLayer
    public final void resolveKeyPath(KeyPath keyPath, int i, ArrayList arrayList, KeyPath keyPath2) {
        this.contentGroup.resolveKeyPath(keyPath, i, arrayList, keyPath2);
    }
}
