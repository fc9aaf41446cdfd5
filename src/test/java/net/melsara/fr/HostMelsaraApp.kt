package net.melsara.fr

import android.content.ComponentName
import android.content.ContentProvider
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.SystemClock
import androidx.appcompat.app.AppCompatDelegate
import androidx.room.MultiInstanceInvalidationService
import androidx.work.Configuration
import androidx.work.impl.WorkManagerImpl
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * The manifest's application with the host's part a device does around it (robolectric.properties names it, so the
 * start and every test run under it):
 * - a device fills ApplicationInfo.processName with the package name: Robolectric leaves it null, and WorkManager then
 *   takes this for a secondary process and runs no work;
 * - a device creates the manifest's content providers before the application's onCreate: Robolectric creates none;
 * - a bind to a service the manifest declares (Room's MultiInstanceInvalidationService) reaches that service;
 * - a device starts each run in a new process: Robolectric keeps AndroidX's process-wide state across tests, so
 *   WorkManager is built anew for this application, the earlier test's work is cancelled as its process would be gone
 *   (its late upload would overwrite this test's document in the Firestore stand-in), and no activity of an earlier
 *   test stays among AppCompat's active ones (a night-mode change would recreate it);
 * - a device's clock moves by itself: WorkManager reads the host's clock (SystemClock), which a test moves on, so work
 *   held back for hours comes due;
 * - a device draws its windows on the GPU: Robolectric's recording canvas draws through native canvas 1, which exists
 *   only once a raster canvas is made in the test, so one is made before any window draws.
 */
class HostMelsaraApp : MelsaraApp() {
    /**
     * Kept in a field so the first raster canvas lives as long as the application.
     */
    private lateinit var firstCanvas: Canvas

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // Set right after attach, before any provider, WorkManager or onCreate code reads it.
        applicationInfo.processName = packageName
    }

    override fun onCreate() {
        // Made first, before providers or super.onCreate can lead a window to draw.
        firstCanvas = Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888))
        // Providers are built and attached before super.onCreate, as on a device; attachInfo runs
        // each provider's onCreate.
        packageManager.getPackageInfo(packageName, PackageManager.GET_PROVIDERS).providers?.forEach {
            (Class.forName(it.name).getDeclaredConstructor().newInstance() as ContentProvider).attachInfo(this, it)
        }
        val invalidation = Robolectric.setupService(MultiInstanceInvalidationService::class.java)
        // From here on a bind to that component gets this binder.
        shadowOf(this).setComponentNameAndServiceForBindService(ComponentName(this, MultiInstanceInvalidationService::class.java), invalidation.onBind(Intent()))
        // The static collection is cleared by reflection, so no earlier test's activity is
        // recreated on a night-mode change.
        AppCompatDelegate::class.java.getDeclaredField("sActivityDelegates").apply { isAccessible = true }
            .let { (it.get(null) as MutableCollection<*>).clear() }
        super.onCreate()
        // Wall 1_000_000 ms with uptime 40_000 gives bootTime 960_000. When a test moves uptime by
        // 3 h, the clock moves by 3 h.
        val bootTime = System.currentTimeMillis() - SystemClock.uptimeMillis()
        val configuration = Configuration.Builder(workManagerConfiguration).setClock { bootTime + SystemClock.uptimeMillis() }.build()
        // Null on the first start. Otherwise the old instance's work is cancelled and waited for
        // (result.get()) before it is replaced.
        WorkManagerImpl.getInstance()?.cancelAllWork()?.result?.get()
        WorkManagerImpl.setDelegate(WorkManagerImpl(this, configuration))
    }
}
