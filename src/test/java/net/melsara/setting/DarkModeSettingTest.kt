/*
 * Opens SettingActivity, picks the dark radio in ThemeSettingDialog, and checks for night mode, a
 * dark background and the dark summary. It then resets the default night mode and reruns the
 * application's onCreate. A new SettingActivity must start dark, with the dark radio checked.
 */
package net.melsara.setting

import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import androidx.appcompat.app.AppCompatDelegate
import lib.page.core.ThemeSettingDialog
import net.melsara.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Dark mode picked in the settings' theme dialog: the screens turn dark at once, and again after a restart. */
@RunWith(RobolectricTestRunner::class)
class DarkModeSettingTest {
    /**
     * The root's background must be a ColorDrawable; any other drawable makes the cast throw.
     */
    private fun background(settings: SettingActivity) = (settings.binding.root.background as ColorDrawable).color

    private fun assertDark(settings: SettingActivity) {
        assertEquals(Configuration.UI_MODE_NIGHT_YES, settings.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK)
        // Luminance runs from 0 for black to 1 for white. Below 0.1 counts as dark here, and above
        // 0.8 counts as light before the switch.
        assertTrue(Color.luminance(background(settings)) < 0.1f)
        assertEquals(settings.getString(R.string.dark_setting_theme), settings.binding.itemTheme.textItemSettingSummary.text.toString())
    }

    @Test
    fun pickedDarkModeTurnsTheScreensDarkAndSurvivesARestart() {
        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup()
        assertTrue(Color.luminance(background(settings.get())) > 0.8f)
        settings.get().binding.itemTheme.root.performClick()
        (ShadowDialog.getLatestDialog() as ThemeSettingDialog).binding.radioDark.performClick()
        // Drains the main looper so the picked mode is applied before the checks.
        shadowOf(Looper.getMainLooper()).idle()

        assertDark(settings.get())

        // A restart: the new process starts in the default mode, then the application starts.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_UNSPECIFIED)
        // The default was just reset, so the new screen opens dark only if onCreate restores the
        // stored mode.
        RuntimeEnvironment.getApplication().onCreate()
        val again = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        assertDark(again)
        again.binding.itemTheme.root.performClick()
        // The dialog, reopened after the restart, must show dark as the stored choice.
        assertTrue((ShadowDialog.getLatestDialog() as ThemeSettingDialog).binding.radioDark.isChecked)
    }
}
