/*
 * Starts the screen service, sends a screen-off broadcast and checks which activity it starts.
 * After the settings' pause dialog picks its second entry and confirms, the same broadcast must
 * start nothing. screenOff is the shared step: send the broadcast, drain the main looper, then
 * take the next started activity.
 */
package net.melsara.lockscreen

import android.app.Dialog
import android.content.Intent
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import net.melsara.R
import net.melsara.main.MainActivity
import net.melsara.setting.SettingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The lock-screen service brings the main screen up when the screen turns off, unless the settings pause the app. */
@RunWith(RobolectricTestRunner::class)
class LockScreenServiceTest {
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Returns null when the broadcast started no activity. nextStartedActivity also removes the
     * intent it returns, so each call sees only what its own broadcast started.
     */
    private fun screenOff(): Intent? {
        app.sendBroadcast(Intent(Intent.ACTION_SCREEN_OFF))
        shadowOf(Looper.getMainLooper()).idle()
        return shadowOf(app).nextStartedActivity
    }

    @Test
    fun screenOffShowsTheLockScreenUnlessPaused() {
        // The service is created and started first, so screenOff checks what the broadcast does
        // while the service is running.
        Robolectric.buildService(ScreenService::class.java).create().startCommand(0, 1)
        val shown = screenOff()
        assertEquals(MainActivity::class.java.name, shown?.component?.className)
        assertEquals(true, shown?.getBooleanExtra("LOCK_SCREEN_KEY", false))

        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        settings.binding.itemOffApp.root.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog: Dialog = ShadowDialog.getLatestDialog()
        val list = dialog.findViewById<RecyclerView>(R.id.list)
        // Adapter position 1 is the list's second entry. Its view holder must already be laid out,
        // or the !! throws.
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        dialog.findViewById<android.view.View>(R.id.button_done).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // With the pause stored, the same broadcast starts no activity.
        assertNull(screenOff())
    }
}
