package lib.page.core.gallery

import android.os.Looper
import java.util.concurrent.Executors
import lib.page.core.BaseApplication2
import lib.page.core.GalleryEntity
import net.melsara.setting.background.EditBGViewModel
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Photo backgrounds: picked in the gallery, stored in GalleryDatabase, managed in EditBG. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication2::class)
class GalleryBackgroundsTest {
    private val dao get() = GalleryDatabase.getInstance().galleryDao()

    /** Room refuses queries on the main thread, as the app's callers run them off it. */
    private fun <T> offMain(block: () -> T): T = Executors.newSingleThreadExecutor().submit(block).get()

    private fun storedUris() = offMain { dao.getAll().map { it.photoUri } }

    /** Runs the main looper (the view models' scope) until [done] holds. */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Before
    fun clear() = offMain { dao.deleteAll() }

    @Test
    fun pickedPhotosAreSavedAsBackgrounds() {
        val vm = GalleryViewModel(GalleryQuery())
        val a = "content://media/external/images/media/1"
        val b = "content://media/external/images/media/2"

        vm.onClickItem(a)
        waitFor { vm.selectedGalleries.value.size == 1 }
        vm.onClickItem(b)
        waitFor { vm.selectedGalleries.value.size == 2 }
        vm.onClickItem(a)
        waitFor { vm.selectedGalleries.value.size == 1 }
        vm.updateSelectList()

        waitFor { storedUris().isNotEmpty() }
        assertEquals(listOf(b), storedUris())
    }

    @Test
    fun savedBackgroundsAreListedAndDeleted() {
        offMain { dao.insertAll(listOf(GalleryEntity("content://bg/1"), GalleryEntity("content://bg/2"))) }
        val vm = EditBGViewModel(GalleryQuery())
        waitFor { vm.selectedItems.value.size == 2 }

        vm.removeItem(vm.selectedItems.value.first { it.photoUri == "content://bg/1" })
        waitFor { storedUris() == listOf("content://bg/2") }
        assertEquals(listOf("content://bg/2"), vm.selectedItems.value.map { it.photoUri })

        vm.removeAll()
        waitFor { storedUris().isEmpty() && vm.selectedItems.value.isEmpty() }
    }
}
