// Stand-in for CameraX's camera-view (androidx.camera:camera-view, not served; a device): the view a camera preview is drawn
// in. With no camera on the host it stays empty.
package androidx.camera.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class PreviewView extends FrameLayout {
    public PreviewView(Context context) {
        super(context);
    }

    public PreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
