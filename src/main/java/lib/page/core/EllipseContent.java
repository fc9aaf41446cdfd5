/*
 * Builds and caches an animated ellipse outline as a Path. The constructor creates size and
 * position animations from the shape data, registers them with the layer and listens to both, so
 * any change clears the cache and asks the drawable to redraw. connect collects matching trim
 * contents. getPath rebuilds the outline from the current size, moves it to the current position
 * and applies the trims, but only when the cache is stale.
 */
package lib.page.core;

import android.graphics.Path;
import android.graphics.PointF;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public final class EllipseContent implements PathProvider, ValueAnimation.Listener, KeyPathTarget {

    /**
     * Reused for every rebuild; callers receive this same instance rather than a copy.
     */
    public final Path path = new Path();
    public final TrimPathGroup trimPathContents = new TrimPathGroup();

    public final AnimatedShapeDrawable drawable;
    public final String name;
    public final PointAnimation size;
    public final ValueAnimation<?, PointF> position;
    public final EllipseShape shapeData;
    /**
     * True while path matches the current size, position and trims; false forces getPath to
     * rebuild it.
     */
    public boolean pathValid;

    public EllipseContent(AnimatedShapeDrawable drawable, AnimationLayer layer,
                          EllipseShape ellipse) {
        this.name = ellipse.name;
        this.drawable = drawable;
        this.size = (PointAnimation) ellipse.size.createAnimation();
        position = ellipse.position.createAnimation();
        this.shapeData = ellipse;

        layer.addAnimation(size);
        layer.addAnimation(position);

        size.addListener(this);
        position.addListener(this);
    }

    @Override
    public final void addValueCallback(@Nullable PropertyCallback callback, Object property) {
        // Properties are compared by identity, and any other property is ignored without error.
        if (property == AnimatedProperties.ELLIPSE_SIZE) {
            size.setValueCallback(callback);
        } else if (property == AnimatedProperties.POSITION) {
            position.setValueCallback(callback);
        }
    }

    @Override
    public final void onValueChanged() {
        // The flag is cleared before invalidating, so the redraw that follows gets a rebuilt path.
        pathValid = false;
        drawable.invalidateSelf();
    }

    @Override
    public final String getName() {
        return name;
    }

    @Override
    public final void connect(List<ShapeContent> contentsBefore, List<ShapeContent> contentsAfter) {
        // Only contentsBefore is scanned; contentsAfter is never read.
        for (int i = 0; i < contentsBefore.size(); i++) {
            ShapeContent cont = contentsBefore.get(i);
            if (cont instanceof TrimPath) {
                TrimPath trimPath = (TrimPath) cont;
                // only trims of mode 1 are collected for this path
                if (trimPath.mode == 1) {
                    ((List<TrimPath>) trimPathContents.contents).add(trimPath);
                    // Listening to the trim lets its changes clear the cached path, the same way
                    // size or position changes do.
                    trimPath.addListener(this);
                }
            }
        }
    }

    @Override
    public final Path getPath() {
        if (pathValid) {
            return path;
        }

        path.reset();

        // A hidden shape yields an empty path, which is still marked valid so later calls skip the
        // work.
        if (shapeData.hidden) {
            pathValid = true;
            return path;
        }

        PointF size = (PointF) this.size.getValue();
        // For example, a size of 100×60 gives half sizes 50 and 30 and control offsets of 27.614
        // and about 16.568. The curves then pass through (0,−30), (50,0), (0,30) and (−50,0)
        // around the origin.
        float halfWidth = size.x / 2f;
        float halfHeight = size.y / 2f;
        // The magic number for drawing circles with bezier curves is (4 * (√2 - 1) / 3)
        float magic = 0.55228f;
        float cpFromCenterX = halfWidth * magic;
        float cpFromCenterY = halfHeight * magic;

        path.reset();
        // Both branches visit the same four points, but the reversed one goes around them in the
        // opposite order.
        if (shapeData.reversed) {
            // top
            path.moveTo(0f, -halfHeight);
            // top left
            path.cubicTo(0f - cpFromCenterX, -halfHeight, -halfWidth, 0f - cpFromCenterY,
                    -halfWidth,
                    0f);
            // bottom left
            path.cubicTo(-halfWidth, 0f + cpFromCenterY, 0f - cpFromCenterX, halfHeight, 0f,
                    halfHeight);
            // bottom right
            path.cubicTo(0f + cpFromCenterX, halfHeight, halfWidth, 0f + cpFromCenterY, halfWidth,
                    0f);
            // top right
            path.cubicTo(halfWidth, 0f - cpFromCenterY, 0f + cpFromCenterX, -halfHeight, 0f,
                    -halfHeight);
        } else {
            // top
            path.moveTo(0f, -halfHeight);
            // top right
            path.cubicTo(0f + cpFromCenterX, -halfHeight, halfWidth, 0f - cpFromCenterY, halfWidth,
                    0f);
            // bottom right
            path.cubicTo(halfWidth, 0f + cpFromCenterY, 0f + cpFromCenterX, halfHeight, 0f,
                    halfHeight);
            // bottom left
            path.cubicTo(0f - cpFromCenterX, halfHeight, -halfWidth, 0f + cpFromCenterY, -halfWidth,
                    0f);
            // top left
            path.cubicTo(-halfWidth, 0f - cpFromCenterY, 0f - cpFromCenterX, -halfHeight, 0f,
                    -halfHeight);
        }

        PointF position = this.position.getValue();
        // The ellipse is built around the origin and only then shifted, so a position of (10,20)
        // puts its center at (10,20).
        path.offset(position.x, position.y);

        path.close();
        // The trims act on the final path, after it has been offset and closed.
        trimPathContents.apply(path);

        pathValid = true;
        return path;
    }

    @Override
    public final void resolveKeyPath(ElementPath keyPath, int depth, ArrayList accumulator,
                                     ElementPath currentPartialKeyPath) {
        PathResolver.resolve(keyPath, depth, accumulator, currentPartialKeyPath, this);
    }
}
