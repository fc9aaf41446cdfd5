/*
 * A layer that still takes part in the layer tree through BaseLayer but adds no area and no
 * pixels. Its bounds are overwritten after the base computation, and drawLayer is an empty
 * override.
 */
package lib.page.core;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

/**
 * Draws nothing and has size (0,0)
 */
public final class ZeroBoundsDrawable extends BaseLayer {

    public ZeroBoundsDrawable(LayerModel layerModel, LayerView layerView) {
        super(layerModel, layerView);
    }

    @Override
    public final void transformBounds(RectF rectF, Matrix matrix, boolean applyParents) {
        super.transformBounds(rectF, matrix, applyParents);
        // Zeroing after the super call keeps the base class's bounds logic running but discards
        // whatever it wrote into rectF.
        rectF.set(0.0f, 0.0f, 0.0f, 0.0f);
    }

    @Override
    public final void drawLayer(Canvas canvas, Matrix matrix, int alpha) {
    }
}
