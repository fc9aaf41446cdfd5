package net.melsara.setting

import android.app.Activity
import lib.page.core.PrefsStore
import lib.page.core.ThemeSettingDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The dark-mode choice of the settings' theme dialog is kept: the next dialog opens on it. */
@RunWith(RobolectricTestRunner::class)
class DarkModeSettingTest {
    @Test
    fun chosenModeIsStoredAndShownAgain() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val first = ThemeSettingDialog(activity)
        first.show()
        first.binding.radioDark.isChecked = true
        first.dismiss()

        assertEquals(2, PrefsStore.getInt(0, "UI_DARK_MODE"))
        val second = ThemeSettingDialog(activity)
        second.show()
        assertTrue(second.binding.radioDark.isChecked)
    }
}
