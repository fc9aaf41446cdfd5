package net.melsara.fr

import android.content.ComponentName
import android.content.Intent
import androidx.room.MultiInstanceInvalidationService
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * The manifest's application (MelsaraApp) with the part a device plays around it and Robolectric does not:
 * a bind to a service the manifest declares (Room's MultiInstanceInvalidationService) reaches that service.
 * robolectric.properties names it, so the start and every test run under it.
 */
class HostMelsaraApp : MelsaraApp() {
    override fun onCreate() {
        val invalidation = Robolectric.setupService(MultiInstanceInvalidationService::class.java)
        shadowOf(this).setComponentNameAndServiceForBindService(ComponentName(this, MultiInstanceInvalidationService::class.java), invalidation.onBind(Intent()))
        super.onCreate()
    }
}
