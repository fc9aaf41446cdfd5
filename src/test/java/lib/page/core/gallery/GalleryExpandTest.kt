package lib.page.core.gallery

import android.Manifest
import android.os.Looper
import lib.page.core.BaseApplication2
import lib.page.core.idleMainFor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Expanding a photo in the picker (the view model's ExpandClicked event) opens the page-by-page gallery. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication2::class)
class GalleryExpandTest {
    @Test
    fun expandOpensThePager() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        Robolectric.buildActivity(GalleryPickerActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            shadowOf(Looper.getMainLooper()).idle()
            activity.viewModel.clickExpand("content://media/external/images/media/7")
            val end = System.currentTimeMillis() + 5000
            var next = shadowOf(activity).nextStartedActivity
            while (next == null && System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10); next = shadowOf(activity).nextStartedActivity }
            assertEquals(PagingGalleryActivity::class.java.name, next?.component?.className)
        }
    }

    @Test
    fun aPhotoPastTheFirstHundredOpensThePagerAtIt() {
        val photos = DevicePhotos.seed(*Array(101) { "Camera" })
        Robolectric.buildActivity(GalleryPickerActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            activity.viewModel.clickExpand(photos[100])
            val pager = idleMainFor("the pager") { shadowOf(activity).nextStartedActivity }
            assertEquals(100, pager.getIntExtra("start_index", -2))
        }
    }
}
