package lib.page.core.gallery

import android.Manifest
import android.app.Activity
import android.view.View
import lib.page.core.BaseApplication2
import lib.page.core.idleMainUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Picking photos: the album's photos show, a tap selects one, "complete" hands the paths back. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication2::class)
class GalleryPickerActivityTest {
    @Test
    fun pickedPhotosAreReturned() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_EXTERNAL_STORAGE
        )
        Robolectric.buildActivity(GalleryPickerActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            idleMainUntil("the photo page", 5_000) { activity.supportFragmentManager.findFragmentById(activity.binding.fieldFragment.id) is GalleryPhotoFragment }

            val photo = "content://media/external/images/media/7"
            activity.viewModel.onClickItem(photo)
            idleMainUntil("the complete button", 5_000) { activity.binding.btnComplete.visibility == View.VISIBLE }
            assertEquals("1", activity.binding.textSelCount.text.toString())

            activity.binding.btnComplete.performClick()
            val result = shadowOf(activity)
            assertTrue(activity.isFinishing)
            assertEquals(Activity.RESULT_OK, result.resultCode)
            assertEquals(arrayListOf(photo), result.resultIntent.getStringArrayListExtra("galleryUriList"))
        }
    }
}
