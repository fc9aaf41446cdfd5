/*
 * Keeps MainActivity open while SettingActivity's unlock-word dialog picks its second entry. It
 * then checks that the dialog closed and that the main screen's slider thumb reads "Unlock".
 */
package net.melsara.setting

import android.os.Looper
import lib.page.core.UnlockWordDialog
import net.melsara.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The unlock word picked in the settings' dialog shows on the open lock screen's slider (UnlockWordEvent). */
@RunWith(RobolectricTestRunner::class)
class UnlockWordTest {

    @Test
    fun pickedWordShowsOnTheOpenLockScreen() {
        // The main screen is created first, so it is alive when the word is picked and must update
        // without being reopened.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        settings.binding.itemOkButtonString.root.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog() as UnlockWordDialog

        // Position 1 is the second entry. Its view holder must already be laid out, or the !!
        // throws.
        dialog.recyclerList.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertFalse(dialog.isShowing)
        assertEquals("Unlock", main.binding.textSliderThumb.text.toString())
    }
}
