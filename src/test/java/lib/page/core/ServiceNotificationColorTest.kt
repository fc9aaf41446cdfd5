/*
 * Checks that the colour stored under KEY_NOTI_COLOR becomes the background of the field_noti view
 * in ScreenService's foreground notification. The test starts the service, waits on the main
 * looper for the notification and inflates its content view.
 */
package lib.page.core

import android.graphics.drawable.ColorDrawable
import android.widget.FrameLayout
import net.melsara.R
import net.melsara.lockscreen.ScreenService
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The notification colour the colour dialog stores (KEY_NOTI_COLOR) is the background of the service's notification. */
@RunWith(RobolectricTestRunner::class)
class ServiceNotificationColorTest {

    @Test
    fun theChosenColourColoursTheServiceNotification() {
        // 0xFF3366CC is a Long literal above Int.MAX_VALUE. toInt keeps its low 32 bits, which is
        // the same ARGB colour stored as a negative Int.
        PrefsStore.put("KEY_NOTI_COLOR", 0xFF3366CC.toInt())
        val service = Robolectric.buildService(ScreenService::class.java).create().startCommand(0, 1).get()

        // The notification is not there as soon as startCommand returns, so the main looper is run
        // until one appears.
        idleMainUntil("a foreground notification") { shadowOf(service).lastForegroundNotification != null }

        val app = RuntimeEnvironment.getApplication()
        // The content view is a RemoteViews. apply inflates it into real views so that the
        // background can be read.
        val shown = shadowOf(service).lastForegroundNotification.contentView.apply(app, FrameLayout(app))
        assertEquals(0xFF3366CC.toInt(), (shown.findViewById<android.view.View>(R.id.field_noti).background as ColorDrawable).color)
    }
}
