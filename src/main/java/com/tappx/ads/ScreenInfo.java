/*
 * Reads the default display once at construction and keeps its aspect ratio (long side over short)
 * and its area in density-independent units.
 */
package com.tappx.ads;

import android.content.Context;
import android.view.Display;
import android.view.WindowManager;

/**
 * Gets screen info like area and aspectRatio
 */
public class ScreenInfo {
    private double aspectRatio;
    private int screenArea;

    public ScreenInfo(Context context) {
        Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        int screenWidth = display.getWidth();
        int screenHeight = display.getHeight();

        float scale = context.getResources().getDisplayMetrics().density;
        // A density of zero or less falls back to 1, so raw pixels are used.
        if (scale <= 0.0f)
            scale = 1;

        // Example: 1080×1920 at density 3 gives a ratio of 1920/1080 ≈ 1.78 and an area of 360 ×
        // 640 = 230400.
        int bigger = Math.max(screenWidth, screenHeight);
        int smaller = Math.min(screenWidth, screenHeight);

        aspectRatio = (double) bigger / (double) smaller;
        screenArea = (int) ((smaller/scale) * (bigger/scale));
    }

    public int getArea() {
        return screenArea;
    }

    public double getAspectRatio() {
        return aspectRatio;
    }
}
