/*
 * Exposes a parent dimension holder, start x and y coordinates and a child start rectangle.
 */
package lib.page.core;

import android.graphics.Rect;

public interface ViewStartInfo {
    IntHolder getParentDimen();

    int getStartX();

    int getStartY();

    Rect getChildStartRect();
}
