/*
 * Receives the outcome of a permission request for the gallery picker and acts on the activity. A
 * granted camera permission is logged and opens the camera, but only when the fragment container
 * currently holds a GalleryPhotoFragment. Any other granted permission is logged, then the
 * fragment is set up before albums are fetched. Denial is handled only below Android 13: if a
 * rationale should be shown for read-storage access, a toast appears and the picker finishes;
 * otherwise a two-button dialog is shown, with ok and cancel listeners built from the same
 * permission and activity.
 */
package lib.page.core.gallery

import android.Manifest
import android.os.Build

import androidx.core.app.ActivityCompat

import lib.page.core.dialog.DialogTwoButton
import lib.page.core.util.CLog
import lib.page.core.util.EventLogger
import lib.page.core.util.ToastUtil2
import lib.page.core.PermissionCallback

class PermissionResultListener(
    private val permission: String,
    private val activity: GalleryPickerActivity,
    private val message: String,
    private val title: String,
    private val cancelText: String,
) : PermissionCallback {
    override fun onGranted() {
        if (permission == Manifest.permission.CAMERA) {
            EventLogger.sendEventLog("camera_permission_grante")
            val fragmentById =
                activity.supportFragmentManager.findFragmentById(activity.binding.fieldFragment.id)
            if (fragmentById is GalleryPhotoFragment) {
                (fragmentById as GalleryPhotoFragment).launchCamera()
            }
        } else {
            EventLogger.sendEventLog("read_image_permission_grante")
            activity.initFragment()

            activity.viewModel.fetchAlbums(activity)
        }
    }

    override fun onDenied() {
        // On Android 13 and later this check is false, so a denial there causes no action.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(
                    activity,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )
            ) {
                CLog.e("1111")
                ToastUtil2.message(message)
                activity.finish()
            } else {
                CLog.e("2222")
                val dialogHalfButton = DialogTwoButton.newInstance(
                    title = message,
                    content = title,
                    okText = cancelText
                )
                dialogHalfButton.addOkListener(
                    PermissionOkListener(
                        permission,
                        activity
                    )
                )
                dialogHalfButton.addCancelListener(
                    PermissionCancelListener(
                        permission,
                        activity
                    )
                )

                dialogHalfButton.show(activity.supportFragmentManager, null)
            }
        }
    }
}
