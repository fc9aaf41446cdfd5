/*
 * Builds the FCM messaging-event intent with a google.priority extra and runs the app's messaging
 * service on it through Robolectric. A normal message must leave unique work, named after the
 * package, enqueued; a high one must start ScreenService. Both tests poll with idleMainUntil,
 * because the result appears off the main thread.
 */
package net.melsara.lockscreen

import android.content.Intent
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.google.firebase.messaging.FirebaseMessagingService
import lib.page.core.idleMainUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A push message handed to the app's messaging service (as the manifest registers it) reaches its own handling, off the main thread as FCM calls it. */
@RunWith(RobolectricTestRunner::class)
class MessagingServiceTest {
    private fun receive(priority: String) {
        // Only the priority extra is set, so the message carries no data.
        val intent = Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT).putExtra("google.priority", priority)
        Robolectric.buildService(CNRSFirebaseMessagingService::class.java, intent).create().startCommand(0, 1)
    }

    @Test
    fun normalMessageSchedulesTheServiceWorker() {
        val app = RuntimeEnvironment.getApplication()
        receive("normal")
        // This is a lambda, so each poll asks WorkManager afresh. The unique work name is the
        // package name.
        val work = { WorkManager.getInstance(app).getWorkInfosForUniqueWork(app.packageName).get() }
        idleMainUntil("the worker") { work().isNotEmpty() }
        assertEquals(listOf(WorkInfo.State.ENQUEUED), work().map { it.state })
    }

    @Test
    fun highPriorityMessageStartsTheScreenService() {
        val app = RuntimeEnvironment.getApplication()
        receive("high")
        idleMainUntil("the screen service") { shadowOf(app).peekNextStartedService() != null }
        assertEquals(ScreenService::class.java.name, shadowOf(app).nextStartedService.component?.className)
    }
}
