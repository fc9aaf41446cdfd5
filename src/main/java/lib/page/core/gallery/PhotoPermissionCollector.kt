/*
 * Reacts to every flow emission, whatever its value, by asking the activity to check read-storage
 * permission using the photo title, description and button strings; on Android 13 and above it
 * does nothing.
 */
package lib.page.core.gallery

import android.Manifest
import android.os.Build

import kotlinx.coroutines.flow.FlowCollector

import lib.page.core.R

class PhotoPermissionCollector<T>(
    private val activity: GalleryPickerActivity
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            activity.checkPermission(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                activity.getString(R.string.txt_permission_require_photo_title),
                activity.getString(R.string.txt_permission_require_photo_desc),
                activity.getString(R.string.txt_do_permission)
            )
        }
    }
}
