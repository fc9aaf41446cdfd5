/*
 * Two Robolectric tests of the gallery picker's plumbing. The first shows
 * BottomSheetGalleryPicker2 in a bare AppCompatActivity over two seeded device photos. It forces
 * the sheet's recycler to lay out, taps adapter position 2, and checks that the listener got
 * exactly one call with that photo's Uri and fromCamera false, then that the sheet removed itself.
 * The second drives CatchingFlow directly and checks that an exception thrown by the collector
 * escapes unchanged and never reaches the error handler.
 */
package lib.page.core.util

import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import lib.page.core.BaseApplication2
import lib.page.core.CatchingFlow
import lib.page.core.R
import lib.page.core.gallery.DevicePhotos
import lib.page.core.idleMainUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The bottom-sheet picker: a photo of the device's album tapped in the sheet reaches the caller's listener. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication2::class)
class BottomSheetGalleryPickerTest {
    @Test
    fun aTappedPhotoReachesTheCaller() {
        val photos = DevicePhotos.seed("Camera", "Camera")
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
                // A detached RecyclerView creates no view holders until it is measured and laid
                // out. The raw 1080 used as a MeasureSpec has zero mode bits, so it measures
                // UNSPECIFIED, and layout then binds positions 0 to 2 for the wait to see.
                recycler?.measure(1080, 1080); recycler?.layout(0, 0, 1080, 1080)
                (recycler?.adapter?.itemCount ?: 0) == 3 && recycler?.findViewHolderForAdapterPosition(2) != null
            }
            // With the camera tile at position 0, position 2 is the second album photo, which the
            // assertion below ties to photos[1].
            recycler!!.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
            idleMainUntil("the picked photo", 5_000) { picked.isNotEmpty() }

            assertEquals(listOf(listOf(Uri.parse(photos[1])) to false), picked)
            // Delivering the pick and dismissing the sheet are separate steps, so the test waits
            // for the removal on its own.
            idleMainUntil("the sheet to close", 5_000) { !picker.isAdded }
            assertFalse(picker.isAdded)
        }
    }

    @Test
    fun aFailureOfTheCollectorIsNotTakenForAGalleryQueryError() {
        // The picker's paged items swallow the gallery query's errors, not those of whoever collects them.
        val handled = mutableListOf<Throwable>()
        val thrown = assertThrows(IllegalStateException::class.java) {
            runBlocking { CatchingFlow(flowOf(1)) { _, t -> handled += t }.collect { throw IllegalStateException("collector") } }
        }
        assertEquals("collector", thrown.message)
        // The handler's list staying empty shows that the collector's failure was rethrown, not
        // handled as a query error.
        assertEquals(emptyList<Throwable>(), handled)
    }
}
