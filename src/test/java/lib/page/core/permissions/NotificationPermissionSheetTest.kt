package lib.page.core.permissions

import android.Manifest
import android.content.pm.PackageManager
import android.os.Looper
import android.provider.Settings
import lib.page.core.ContentPrefs
import lib.page.core.DatabaseHelper
import lib.page.core.ExtraPermissionActivity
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

/** The main screen's notification ask: the sheet's request, once denied, reaches the screen's own handling (the overlay ask). */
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
    fun deniedRequestGoesOnToTheOverlayAsk() {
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

        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, shadowOf(main).nextStartedActivity.action)
        assertNull(main.supportFragmentManager.findFragmentByTag(tag))
    }
}
