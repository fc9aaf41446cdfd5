/*
 * Enum with two color-space choices, SRGB and DISPLAY_P3.
 */
package lib.page.core;

public enum ColorSpaceMode {
    SRGB,
    DISPLAY_P3
}
