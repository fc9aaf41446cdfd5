/*
 * Turns each emitted view-model event into a UI effect on the picker activity, one event at a
 * time, since emit suspends until each branch ends. Expanding albums runs on the IO dispatcher,
 * closing and relaunching act on the activity, and camera clicks either open the camera or start a
 * permission request. Reaching the maximum shows a top toast, and a loaded-albums event is
 * ignored.
 */
package lib.page.core.gallery

import android.Manifest
import android.content.Intent

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

import lib.page.core.R
import lib.page.core.util.EventLogger
import lib.page.core.util.ToastUtil2
import lib.page.core.util.hasCameraPermission

class ViewEventCollector<T>(private val activity: GalleryPickerActivity) : FlowCollector<T> {
        override suspend fun emit(value: T) {
            // The cast is checked, so a non-Event value throws ClassCastException before any
            // branch runs.
            when (val event = value as GalleryViewModel.Event) {
                is GalleryViewModel.Event.ExpandClicked  -> {
                    // ExpandAlbums is the block run under Dispatchers.IO, and emit resumes only
                    // after it returns.
                    withContext(
                        Dispatchers.IO,
                        ExpandAlbums(
                            activity,
                            event
                        )
                    )
                }

                is GalleryViewModel.Event.NoOp -> activity.finish()
                is GalleryViewModel.Event.CameraClicked -> {
                    if (activity.hasCameraPermission) {
                        // The camera opens only if the fragment in the container is a
                        // GalleryPhotoFragment; otherwise the click has no effect.
                        val fragmentById =
                            activity.supportFragmentManager.findFragmentById(activity.binding.fieldFragment.id)
                        if (fragmentById is GalleryPhotoFragment) {
                            (fragmentById as GalleryPhotoFragment).launchCamera()
                        }
                    } else {
                        EventLogger.sendEventLog("camera_permission_create")
                        activity.checkPermission(
                            Manifest.permission.CAMERA,
                            activity.getString(R.string.txt_permission_require_camera_title),
                            activity.getString(R.string.txt_permission_require_camera_desc),
                            activity.getString(R.string.txt_do_permission)
                        )
                    }
                }

                is GalleryViewModel.Event.MaxReached -> ToastUtil2.messageTop(R.string.only_5_phtos, 0)
                GalleryViewModel.Event.AlbumsLoaded -> {}
                GalleryViewModel.Event.Idle -> {
                    Intent(activity, activity.javaClass).apply {
                        addFlags(67108864 or 268435456)
                        activity.startActivity(this)
                    }
                }
            }
        }
    }
