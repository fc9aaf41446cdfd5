/*
 * Clears the saved photos, launches the theme screen, and polls its card list until a PhotoHolder
 * is attached. It then checks that the holder's image was created from the default my-photo
 * drawable.
 */
package net.melsara.category.theme

import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import lib.page.core.gallery.DevicePhotos
import net.melsara.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Before the user adds photos, the theme screen's my-photo card shows the default photo. */
@RunWith(RobolectricTestRunner::class)
class ThemePhotoCardTest {

    @Test
    fun photoCardWithoutPhotosShowsDefaultPhoto() {
        DevicePhotos.clearSavedPhotos()
        val activity = Robolectric.buildActivity(ThemeActivity::class.java).setup().get()
        val recycler = activity.findViewById<RecyclerView>(R.id.rc_theme_card)
        val deadline = System.currentTimeMillis() + 10_000
        var holder: PhotoHolder? = null
        while (holder == null) {
            // Fails with this message after 10 seconds rather than looping forever.
            check(System.currentTimeMillis() < deadline) { "no photo card shown" }
            shadowOf(Looper.getMainLooper()).idle()
            // Only attached children are searched, so the photo card must be laid out on screen to
            // be found.
            holder = (0 until recycler.childCount).map { recycler.getChildViewHolder(recycler.getChildAt(it)) }.firstOrNull { it is PhotoHolder } as PhotoHolder?
            Thread.sleep(20)
        }
        assertEquals(R.drawable.ic_default_my_photo, shadowOf(holder.binding.imgMain.drawable).createdFromResId)
    }
}
