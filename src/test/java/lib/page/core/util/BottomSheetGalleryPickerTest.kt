package lib.page.core.util

import android.Manifest
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Bundle
import android.os.CancellationSignal
import android.provider.MediaStore
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import lib.page.core.BaseApplication2
import lib.page.core.R
import lib.page.core.idleMainUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The bottom-sheet picker: a photo of the device's album tapped in the sheet reaches the caller's listener. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication2::class)
class BottomSheetGalleryPickerTest {
    /** The device's photos: two in the bucket "Camera", paged by the offset and limit asked for. */
    class Photos : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<out String>?, queryArgs: Bundle?, signal: CancellationSignal?): Cursor {
            val offset = queryArgs?.getInt("android:query-arg-offset") ?: 0
            val limit = queryArgs?.getInt("android:query-arg-limit", 100) ?: 100
            val cursor = MatrixCursor(projection ?: arrayOf(MediaStore.Images.Media._ID))
            listOf(11L, 12L).drop(offset).take(limit).forEach { id ->
                cursor.addRow(projection!!.map { if (it == MediaStore.Images.Media._ID) id else if (it == MediaStore.Images.Media.BUCKET_ID) 5L else "Camera" })
            }
            return cursor
        }
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?) =
            query(uri, projection, null as Bundle?, null)
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    }

    @Test
    fun aTappedPhotoReachesTheCaller() {
        Robolectric.setupContentProvider(Photos::class.java, MediaStore.AUTHORITY)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        val picked = mutableListOf<Pair<List<Uri>, Boolean>>()
        val listener = object : BottomSheetGalleryPicker2.OnImagesSelectedListener {
            override fun onImagesSelected(uris: List<Uri>, fromCamera: Boolean) {
                picked += uris to fromCamera
            }
            override fun permissionRequest(title: Int, desc: Int, button: Int) {}
        }
        Robolectric.buildActivity(AppCompatActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            val picker = BottomSheetGalleryPicker2.Builder(listener) {}.build()
            picker.show(activity.supportFragmentManager, "picker")

            // The sheet lists the camera tile, then the album's photos.
            var recycler: RecyclerView? = null
            idleMainUntil("the photos", 5_000) {
                recycler = picker.view?.findViewById(R.id.recycler)
                recycler?.measure(1080, 1080); recycler?.layout(0, 0, 1080, 1080)
                (recycler?.adapter?.itemCount ?: 0) == 3 && recycler?.findViewHolderForAdapterPosition(2) != null
            }
            recycler!!.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
            idleMainUntil("the picked photo", 5_000) { picked.isNotEmpty() }

            assertEquals(listOf(listOf(Uri.parse("content://media/external/images/media/12")) to false), picked)
            idleMainUntil("the sheet to close", 5_000) { !picker.isAdded }
            assertFalse(picker.isAdded)
        }
    }
}
