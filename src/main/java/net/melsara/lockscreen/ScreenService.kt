/*
 * Started service that keeps lock-screen behavior alive. On each start command it registers, once,
 * a ScreenNReceiver for screen on, screen off and user present, plus a RefreshContentReceiver for
 * the app's refresh action. It then launches ScreenForegroundStarter on ServiceScope and asks to
 * be restarted if it is killed. The repositories are pulled from the Hilt application component in
 * onCreate, before any start command runs. Receivers are unregistered and nulled in onDestroy;
 * onTaskRemoved does this for the refresh receiver only.
 */
package net.melsara.lockscreen

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.IBinder
import kotlinx.coroutines.launch
import lib.page.core.AffirmationRepository
import lib.page.core.AffirmationUserRepository
import lib.page.core.BaseApplication2
import lib.page.core.BaseHiltService
import lib.page.core.RefreshContentReceiver
import lib.page.core.ScreenForegroundStarter
import lib.page.core.ServiceScope
import lib.page.core.MelsaraAppComponent
import lib.page.core.util.CLog
import dagger.hilt.internal.GeneratedComponentManagerHolder

class ScreenService : BaseHiltService() {
    /**
     * A null value means the receiver is not currently registered, and the register and unregister
     * paths depend on that.
     */
    private var screenNReceiver: ScreenNReceiver? = null
    private var refreshReceiver: RefreshContentReceiver? = null
    lateinit var repository: AffirmationRepository
    lateinit var userRepository: AffirmationUserRepository

    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    override fun onCreate() {
        super.onCreate()
        // The repositories ScreenForegroundStarter reads come from the application component.
        val component = (application as GeneratedComponentManagerHolder).generatedComponent() as MelsaraAppComponent
        // These are resolved before onStartCommand, so ScreenForegroundStarter always finds them
        // initialized.
        repository = component.affirmationRepository.get()
        userRepository = component.affirmationUserRepository.get()
    }

    override fun onDestroy() {
        super.onDestroy()
        CLog.i("ScreenService onDestroy()")

        // Without the null check, unregistering a receiver that was never registered, or was
        // already removed, would throw.
        if (screenNReceiver != null) {
            unregisterReceiver(screenNReceiver)
            screenNReceiver = null
        }

        if (refreshReceiver != null) {
            unregisterReceiver(refreshReceiver)
            refreshReceiver = null
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        CLog.d("onStartCommand")
        // Screen on and off broadcasts only reach receivers registered at runtime, so this
        // registration is what lets ScreenNReceiver see them, and the null check keeps it to one.
        if (screenNReceiver == null) {
            val intentFilter = IntentFilter(Intent.ACTION_SCREEN_ON)
            intentFilter.addAction(Intent.ACTION_SCREEN_OFF)
            intentFilter.addAction(Intent.ACTION_USER_PRESENT)
            screenNReceiver = ScreenNReceiver()
            registerReceiver(screenNReceiver, intentFilter)
        }

        if (refreshReceiver == null) {
            refreshReceiver = RefreshContentReceiver()
            val intentFilter = IntentFilter()
            // The refresh receiver listens only for
            // BaseApplication2.INTENT_ACTION_REFRESH_CONTENT.
            intentFilter.addAction(BaseApplication2.INTENT_ACTION_REFRESH_CONTENT)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                registerReceiver(refreshReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED)
            } else {
                registerReceiver(refreshReceiver, intentFilter)
            }
        }


        // Every start command launches another starter coroutine, even when the receivers were
        // already registered.
        ServiceScope.scope.launch { ScreenForegroundStarter(this@ScreenService).start() }
        // START_STICKY asks the system to recreate the service after it is killed, which calls
        // onStartCommand again with a null intent.
        return START_STICKY
    }

    override fun onTaskRemoved(intent: Intent?) {
        super.onTaskRemoved(intent)
        CLog.i("LockScreenService onTaskRemoved()")
        // Only the refresh receiver is removed here; the screen receiver keeps running until
        // onDestroy.
        if (refreshReceiver != null) {
            unregisterReceiver(refreshReceiver)
            refreshReceiver = null
        }
    }

    companion object {
        private const val DEFAULT_FLAG = 0
    }
}
