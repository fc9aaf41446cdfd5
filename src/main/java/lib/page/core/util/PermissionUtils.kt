/*
 * Reads the camera grant, and turns the photo-library grants into a MediaAccessScope for the
 * running Android version.
 */
package lib.page.core.util

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat

private fun Context.granted(permission: String) =
    ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED

val Context.hasCameraPermission: Boolean
    get() = granted(Manifest.permission.CAMERA)

/** Android 14 lets the user grant only some photos (READ_MEDIA_VISUAL_USER_SELECTED). */
fun Context.getMediaAccessScope(): MediaAccessScope = when {
    // The full grant is checked first, so a device holding both grants reports Full.
    Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && granted(Manifest.permission.READ_MEDIA_IMAGES) -> MediaAccessScope.Full
    Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE && granted(Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED) -> MediaAccessScope.Partial
    // Below API 33 only READ_EXTERNAL_STORAGE counts. On API 33 without READ_MEDIA_IMAGES the
    // result is Denied, since the partial grant needs API 34.
    Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU && granted(Manifest.permission.READ_EXTERNAL_STORAGE) -> MediaAccessScope.Full
    else -> MediaAccessScope.Denied
}
