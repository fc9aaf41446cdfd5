/*
 * Opens the theme screen, taps the NIGHT card once its picture has loaded, presses done, and
 * checks that the choice was saved under background_selection. A fresh MainActivity must then show
 * the star_night wallpaper and the matching slider thumb, both resolved by drawable name.
 */
package net.melsara.category.theme

import android.os.Looper
import lib.page.core.PrefsStore
import lib.page.core.idleMainUntil
import net.melsara.R
import net.melsara.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The theme screen: the cards show their pictures; a tapped background theme is saved, on "save", and the main screen paints it. */
@RunWith(RobolectricTestRunner::class)
class ThemeScreenSaveTest {

    @Test
    fun aPickedThemePaintsTheMainScreen() {
        val activity = Robolectric.buildActivity(ThemeActivity::class.java).setup().get()
        val cards = activity.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rc_theme_card)
        // Looks only at attached holders and matches on the card's displayed name.
        fun card(name: String) = (0 until cards.childCount).map { cards.getChildViewHolder(cards.getChildAt(it)) }
            .filterIsInstance<ThemeHolder>().firstOrNull { it.binding.textName.text == name }
        idleMainUntil("the NIGHT card's picture") { card("NIGHT")?.binding?.imgBg?.drawable != null }

        card("NIGHT")!!.binding.cardAnimation.performClick()
        // Lets the click's selection settle before done saves it.
        shadowOf(Looper.getMainLooper()).idle()
        activity.findViewById<android.view.View>(R.id.button_done).performClick()

        assertEquals("NIGHT", PrefsStore.getString("background_selection", ""))

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Drawables are resolved by name at run time and compared with the resource id that a
        // shadow records for the shown drawable.
        fun drawable(name: String) = main.resources.getIdentifier(name, "drawable", main.packageName)
        idleMainUntil("the NIGHT wallpaper") { main.binding.image.drawable?.let { shadowOf(it).createdFromResId } == drawable("star_night") }
        assertEquals(drawable("star_night_slide_thumb"), shadowOf(main.binding.bgSliderThumb.background).createdFromResId)
    }
}
