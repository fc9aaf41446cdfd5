/*
 * Hosts DialogCoverOnOff in a bare FragmentActivity, clicks its toggle, and reads the stored
 * COVER_MAIN flag and the info text. It then shows OffAppTimeDialog with a stored timeout and
 * checks that Done hands that stored key to the callback.
 */
package net.melsara.setting.lockscreen

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import lib.page.core.AppPreferences
import lib.page.core.OffAppTimeDialog
import lib.page.core.PrefsStore
import net.melsara.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The cover dialog's toggle: turning the cover off is stored at once and the dialog says so. */
@RunWith(RobolectricTestRunner::class)
class CoverToggleTest {
    @Test
    fun turningTheCoverOffIsStoredAndDescribed() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The lambda is left empty, because only the dialog's own effects are checked.
        val dialog = DialogCoverOnOff {}
        dialog.show(activity.supportFragmentManager, "DialogCoverOnOff")
        shadowOf(Looper.getMainLooper()).idle()

        dialog.binding.checkNext.performClick()

        // The default is true, so false is read only if the click wrote it.
        assertFalse(PrefsStore.getBoolean("COVER_MAIN", true))
        assertEquals(activity.getString(R.string.des_cover_main_off), dialog.binding.textInfo.text.toString())
    }

    @Test
    fun theAppPauseDialogKeepsTheStoredChoiceOnDone() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // Stores "60" before the dialog opens. With no entry clicked, Done must report that key
        // unchanged.
        AppPreferences.setOffAppTimeout("60", "0")
        var picked: String? = null
        val dialog = OffAppTimeDialog(activity)
        dialog.onPickupListener = object : OffAppTimeDialog.Callback {
            override fun onOffAppTimeoutSelected(key: String) { picked = key }
        }
        dialog.show()
        shadowOf(Looper.getMainLooper()).idle()

        dialog.findViewById<android.view.View>(R.id.button_done).performClick()

        assertEquals("60", picked)
    }
}
