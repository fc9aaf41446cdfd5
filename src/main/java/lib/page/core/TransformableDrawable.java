/*
 * A tree node that can write its bounds under a matrix into a RectF and draw onto a Canvas with a
 * matrix and an alpha.
 */
package lib.page.core;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

public interface TransformableDrawable extends NamedTreeNode {

	void transformBounds(RectF rectF, Matrix matrix, boolean applyParents);

	void draw(Canvas canvas, Matrix matrix, int alpha);
}
