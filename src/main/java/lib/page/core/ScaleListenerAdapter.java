/*
 * Forwards pinch-scale gestures, with the focus point, to the host's scale callback, and drops
 * unusable factors.
 */
package lib.page.core;

import android.view.ScaleGestureDetector;

public final class ScaleListenerAdapter implements ScaleGestureDetector.OnScaleGestureListener {
    public final GestureHost host;

    public ScaleListenerAdapter(GestureHost host) {
        this.host = host;
    }

    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        float scaleFactor = detector.getScaleFactor();
        // Returning false for NaN or infinite factors tells the detector the event was not
        // handled, so it keeps building on the previous factor.
        if (Float.isNaN(scaleFactor) || Float.isInfinite(scaleFactor)) {
            return false;
        }
        // Negative factors are not forwarded, but the event still counts as handled.
        if (scaleFactor >= 0.0f) {
            ((ZoomView.ScaleCallbackImpl) this.host.scaleCallback).onScale(scaleFactor, detector.getFocusX(), detector.getFocusY());
        }
        return true;
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector) {
        // Returning true makes the detector go on sending onScale for this gesture.
        return true;
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector detector) {
    }
}
