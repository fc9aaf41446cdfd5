package lib.page.core.permissions

import android.Manifest
import android.content.pm.PackageManager
import android.os.Looper
import android.provider.Settings
import java.time.Duration
import lib.page.core.ContentPrefs
import lib.page.core.DatabaseHelper
import lib.page.core.ExtraPermissionActivity
import lib.page.core.PermissionCallback
import net.melsara.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSettings

/** The main screen's notification ask: the sheet's request, once denied, reaches the screen's own handling: the overlay sheet, closed once granted. */
@RunWith(RobolectricTestRunner::class)
class NotificationPermissionSheetTest {
    private val app get() = RuntimeEnvironment.getApplication()

    /** The main screen stored its categories in the shared settings table; the seeded ones come back. */
    @After
    fun restoreSettings() {
        ContentPrefs.setCategoryList(listOf("0"))
        DatabaseHelper.settings().putValue("key_order_item", "ranom")
    }

    @Test
    fun deniedRequestGoesOnToTheOverlaySheet() {
        // Asked once before, so the sheet's button asks the system again (not the settings page).
        shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS, true)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val tag = NotificationPermissionBottomSheetDialog::class.java.simpleName
        val sheet = main.supportFragmentManager.findFragmentByTag(tag) as NotificationPermissionBottomSheetDialog

        sheet.binding.btnDone.performClick()
        val request = shadowOf(app).nextStartedActivity
        assertEquals(ExtraPermissionActivity::class.java.name, request.component?.className)
        val asking = Robolectric.buildActivity(ExtraPermissionActivity::class.java, request).setup().get()
        val asked = shadowOf(asking).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), asked.requestedPermissions.toList())
        asking.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        shadowOf(Looper.getMainLooper()).idle()

        assertNull(main.supportFragmentManager.findFragmentByTag(tag))
        val overlayTag = OverlayPermissionBottomSheetDialog::class.java.simpleName
        val overlay = main.supportFragmentManager.findFragmentByTag(overlayTag) as OverlayPermissionBottomSheetDialog
        overlay.binding.btnDone.performClick()
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, shadowOf(app).nextStartedActivity.action)

        // Granted in the system setting: the sheet's poller closes it and brings the main screen back.
        ShadowSettings.setCanDrawOverlays(true)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertNull(main.supportFragmentManager.findFragmentByTag(overlayTag))
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
    }

    @Test
    fun grantedInTheSettingsPageIsReportedAsGranted() {
        // Never asked (no rationale): the sheet's button opens the app's notification settings.
        val screen = Robolectric.buildActivity(MainActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = screen.get().supportFragmentManager
            .findFragmentByTag(NotificationPermissionBottomSheetDialog::class.java.simpleName) as NotificationPermissionBottomSheetDialog
        var result = "none"
        sheet.listener = object : PermissionCallback {
            override fun onGranted() { result = "granted" }
            override fun onDenied() { result = "denied" }
        }

        sheet.binding.btnDone.performClick()
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, shadowOf(screen.get()).nextStartedActivityForResult.intent.action)
        // The user allows notifications there and comes back.
        screen.pause().stop()
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        screen.restart().resume()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("granted", result)
    }
}
