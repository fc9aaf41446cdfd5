package lib.page.core.gallery

import android.content.Intent
import android.os.Looper
import lib.page.core.BaseApplication2
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The full-screen photo pager MainActivity opens: it starts at the tapped photo and counts pages. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication2::class)
class PagingGalleryActivityTest {
    @Test
    fun opensAtTheChosenPhoto() {
        val items = arrayListOf(
            PagingViewModel.PagingItem("content://media/external/images/media/1"),
            PagingViewModel.PagingItem("content://media/external/images/media/2"),
            PagingViewModel.PagingItem("content://media/external/images/media/3"),
        )
        val intent = Intent(RuntimeEnvironment.getApplication(), PagingGalleryActivity::class.java)
            .putExtra("list", items)
            .putExtra("start_index", 1)
        Robolectric.buildActivity(PagingGalleryActivity::class.java, intent).setup().use { controller ->
            shadowOf(Looper.getMainLooper()).idle()
            val binding = controller.get().binding
            assertEquals(1, binding.pager.currentItem)
            assertEquals("2 / 3", binding.textCount.text.toString())
        }
    }
}
