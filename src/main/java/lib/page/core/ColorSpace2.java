/*
 * Lists two color-space choices, SRGB and DISPLAY_P3, with no data attached.
 */
package lib.page.core;

public enum ColorSpace2 {
    SRGB,
    DISPLAY_P3;

    ColorSpace2() {
    }
}
