/*
 * One test opens SettingActivity directly and clicks the battery-caution row. The other reaches
 * settings through MainActivity's settings button, checks the app-info and tutorial titles, and
 * checks the feedback row's view intent. Started activities are read off the shadow, which hands
 * back each intent once.
 */
package net.melsara.setting

import android.content.Intent
import android.provider.Settings
import android.view.View
import net.melsara.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The settings' support rows, reached from the main screen: the battery row, feedback, App info and the tutorial row. */
@RunWith(RobolectricTestRunner::class)
class SupportRowsTest {
    private fun settingsFromTheMainScreen(): SettingActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.binding.btnSetting.performClick()
        // The settings screen is built from the intent the main screen started, so it gets
        // whatever that intent carries.
        return Robolectric.buildActivity(SettingActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
    }

    @Test
    fun batteryRowAsksForTheExemptionAndHides() {
        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        val row = settings.binding.itemCautionBattery.root
        assertEquals(View.VISIBLE, row.visibility)

        row.performClick()

        val request = shadowOf(settings).nextStartedActivity
        assertEquals(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, request.action)
        // The data is "package:" plus this app's package name, the URI form that request action
        // takes.
        assertEquals("package:" + settings.packageName, request.dataString)
        // The row is hidden right after the click, with no result awaited.
        assertEquals(View.GONE, row.visibility)
    }

    @Test
    fun feedbackOpensItsPageAppInfoShowsTheVersionTutorialHasItsLabel() {
        val settings = settingsFromTheMainScreen()
        assertEquals("Melsara v1.0", settings.binding.itemAppInfo.textItemSettingTitle.text.toString())
        assertEquals("How to use", settings.binding.itemTutorial.textItemSettingTitle.text.toString())

        settings.binding.itemFeedback.root.performClick()

        val page = shadowOf(settings).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, page.action)
        // Only the scheme is checked, not the page's address.
        assertEquals("https", page.data?.scheme)
    }
}
