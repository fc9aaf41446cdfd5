/*
 * Plain mutable holder of gradient, shadow and layout settings with public fields and no
 * behaviour; colors starts null and both indices start at 0.
 */
package lib.page.core;

import androidx.annotation.ColorInt;

import java.util.ArrayList;

public final class GradientStyle {
    @ColorInt
    public int[] colors = null;
    public int startIndex = 0;
    public int stopIndex = 0;

    @ColorInt
    public int color;
    public int shadowRadius;
    public boolean visible;

    public final ArrayList stops = new ArrayList();
    public int gravity;
    public int viewWidth;
    public int viewHeight;

    public Theme theme;
}
