package lib.page.core

import android.content.Context

/** The context the gallery picker asks for the camera permission. */
class CameraPermissionProvider(val context: Context)
