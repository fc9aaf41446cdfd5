/*
 * Screen orientations paired with integer codes: portrait 1, landscape 0, NONE -1.
 */
package lib.page.core;

public enum Orientation
{
    PORTRAIT(1),
    LANDSCAPE(0),
    NONE(-1);

    public final int code;

    private Orientation(int code)
    {
        this.code = code;
    }
}
