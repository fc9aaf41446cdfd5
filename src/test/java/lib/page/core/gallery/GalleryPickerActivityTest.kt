package lib.page.core.gallery

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import lib.page.core.databinding.LayoutPhotoItemBinding
import lib.page.core.idleMainUntil
import net.melsara.R
import net.melsara.category.theme.PhotoHolder
import net.melsara.category.theme.ThemeActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The picker over the device's photos: two picked from the theme screen's photo card come back to it; an album narrows the grid. */
@RunWith(RobolectricTestRunner::class)
class GalleryPickerActivityTest {
    @Test
    fun twoPickedPhotosReachTheThemeScreen() {
        val photos = DevicePhotos.seed("Camera", "Camera", "Trips")
        val theme = Robolectric.buildActivity(ThemeActivity::class.java).setup().get()
        val cards = theme.findViewById<RecyclerView>(R.id.rc_theme_card)
        lateinit var card: PhotoHolder
        idleMainUntil("the photo card") {
            (0 until cards.childCount).map { cards.getChildViewHolder(cards.getChildAt(it)) }.filterIsInstance<PhotoHolder>()
                .firstOrNull()?.also { card = it } != null
        }
        card.itemView.performClick()
        idleMainUntil("the picker") { shadowOf(theme).peekNextStartedActivityForResult() != null }
        val started = shadowOf(theme).nextStartedActivityForResult

        val picker = DevicePhotos.pick(started.intent, tiles = 4, count = 2)
        shadowOf(theme).receiveResult(started.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        idleMainUntil("the photos on the theme screen") { theme.viewModel.selectedGalleries.value.map { it.path } == photos.take(2) }
    }

    @Test
    fun anAlbumChosenNarrowsTheGrid() {
        val photos = DevicePhotos.seed("Camera", "Camera", "Trips")
        val picker = Robolectric.buildActivity(GalleryPickerActivity::class.java).setup().get()
        DevicePhotos.grid(picker, tiles = 4)
        idleMainUntil("the albums") { picker.binding.spinnerAlbum.adapter?.count == 3 }

        picker.binding.spinnerAlbum.setSelection(2)
        val grid = DevicePhotos.grid(picker, tiles = 2)
        val tile = DataBindingUtil.getBinding<LayoutPhotoItemBinding>(grid.findViewHolderForAdapterPosition(1)!!.itemView)!!
        assertEquals(photos[2], tile.data)
    }
}
