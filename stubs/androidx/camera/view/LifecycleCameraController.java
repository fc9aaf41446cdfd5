// Stand-in for CameraX's camera-view (androidx.camera:camera-view, not served; a device): the controller the gallery picker is
// handed. No camera is opened on the host.
package androidx.camera.view;

import android.content.Context;

public class LifecycleCameraController {
    public LifecycleCameraController(Context context) {
    }
}
