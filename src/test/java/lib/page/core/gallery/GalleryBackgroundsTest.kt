package lib.page.core.gallery

import java.util.concurrent.Executors
import lib.page.core.BaseApplication2
import lib.page.core.GalleryEntity
import lib.page.core.idleMainUntil
import net.melsara.setting.background.EditBGViewModel
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Photo backgrounds: picked in the gallery, stored in GalleryDatabase, managed in EditBG. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication2::class)
class GalleryBackgroundsTest {
    /**
     * Fetched on each use, never held across tests.
     */
    private val dao get() = GalleryDatabase.getInstance().galleryDao()

    /** Room refuses queries on the main thread, as the app's callers run them off it. */
    private fun <T> offMain(block: () -> T): T = Executors.newSingleThreadExecutor().submit(block).get()

    /**
     * Runs off the main thread, so it can be called inside idleMainUntil's condition.
     */
    private fun storedUris() = offMain { dao.getAll().map { it.photoUri } }

    @Before
    fun clear() = offMain { dao.deleteAll() }

    @Test
    fun pickedPhotosAreSavedAsBackgrounds() {
        val vm = GalleryViewModel(GalleryQuery())
        val a = "content://media/external/images/media/1"
        val b = "content://media/external/images/media/2"

        vm.onClickItem(a)
        idleMainUntil("the view model", 5_000) { vm.selectedGalleries.value.size == 1 }
        vm.onClickItem(b)
        idleMainUntil("the view model", 5_000) { vm.selectedGalleries.value.size == 2 }
        // A second click on a picked photo unpicks it, leaving only b.
        vm.onClickItem(a)
        idleMainUntil("the view model", 5_000) { vm.selectedGalleries.value.size == 1 }
        // Saves the current selection; a, picked and unpicked, must not be stored.
        vm.updateSelectList()

        // The save runs in the background; the test waits for it before reading.
        idleMainUntil("the view model", 5_000) { storedUris().isNotEmpty() }
        assertEquals(listOf(b), storedUris())
    }

    @Test
    fun aPickedPhotoIsUnpickedWhenThePickIsFull() {
        val vm = GalleryViewModel(GalleryQuery()).apply { maxCount = 2 }
        val a = "content://media/external/images/media/1"
        val b = "content://media/external/images/media/2"

        vm.onClickItem(a)
        // No wait between the first two clicks; both must still be counted.
        vm.onClickItem(b)
        idleMainUntil("the view model", 5_000) { vm.selectedGalleries.value.size == 2 }
        // With the pick full at two, clicking a picked photo still unpicks it.
        vm.onClickItem(a)
        idleMainUntil("the view model", 5_000) { vm.selectedGalleries.value.size == 1 }
        assertEquals(listOf(b), vm.selectedGalleries.value.map { it.path })
    }

    @Test
    fun savedBackgroundsAreListedAndDeleted() {
        offMain { dao.insertAll(listOf(GalleryEntity("content://bg/1"), GalleryEntity("content://bg/2"))) }
        val vm = EditBGViewModel(GalleryQuery())
        idleMainUntil("the view model", 5_000) { vm.savedBackgrounds.value.size == 2 }

        // Removes by the stored entity, so the item is taken from the list just read.
        vm.removeItem(vm.savedBackgrounds.value.first { it.photoUri == "content://bg/1" })
        idleMainUntil("the view model", 5_000) { storedUris() == listOf("content://bg/2") }
        assertEquals(listOf("content://bg/2"), vm.savedBackgrounds.value.map { it.photoUri })

        vm.removeAll()
        // Both the database and the view model's list must end empty.
        idleMainUntil("the view model", 5_000) { storedUris().isEmpty() && vm.savedBackgrounds.value.isEmpty() }
    }
}
