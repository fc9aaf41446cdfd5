/*
 * Handles push messages by logging them and keeping the lock-screen ScreenService running.
 * High-priority messages on API 26 and above, and every message below API 26, start ScreenService
 * right away. Other messages schedule a six-hour periodic ServiceWorker instead. After that, and
 * whatever the outcome, a message whose data has urgent set to "1" forces a remote config fetch
 * and refreshes the ad settings from the stored KEY_APP_AD value. Errors are logged at each level,
 * so a failed service start does not stop the urgent handling.
 */
package net.melsara.lockscreen

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import java.util.concurrent.TimeUnit
import lib.page.core.AdManager
import lib.page.core.AdSettingManager
import lib.page.core.BaseApplication2
import lib.page.core.ExceptionLogger
import lib.page.core.PrefsStore
import lib.page.core.util.CLog
import lib.page.core.util.EventLogger
import lib.page.core.util.Extensitons
import net.melsara.util.ServiceWorker

class CNRSFirebaseMessagingService : FirebaseMessagingService() {


    override fun onDeletedMessages() {
        super.onDeletedMessages()
    }

    /**
     * The manufacturer event is sent before any branching, so every received message is logged
     * once.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)

        val manufacturer = Build.MANUFACTURER
        EventLogger.sendEventLog("FCMReceived_" + manufacturer);

        CLog.e("JDOE", "onMessageReceived : $remoteMessage")
        try {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                // Priority 1 is RemoteMessage.PRIORITY_HIGH, and only that starts the service
                // directly.
                if(remoteMessage!!.priority == 1) {
                    if(android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        try {
                            var postFix = ""
                            if (Build.VERSION.SDK_INT >= 33) {
                                // With API 33, notifications granted and overlay granted, the
                                // event key is "event_overlay_granted_alarm_ok"; below API 33 it
                                // is "event_overlay_granted" or "event_overlay_no_granted".
                                postFix = if (ContextCompat.checkSelfPermission(
                                        applicationContext,
                                        Manifest.permission.POST_NOTIFICATIONS
                                    ) == PackageManager.PERMISSION_GRANTED
                                ) {
                                    "_alarm_ok"
                                } else {
                                    ""
                                }
                            }
                            val eventKey = "event_" + (if (Settings.canDrawOverlays(applicationContext)) "overlay_granted" else "overlay_no_granted") + postFix
                            // A failure of this advertising-ID lookup is caught by the inner
                            // catch, so the service start below still runs.
                            val adId: String? = AdvertisingIdClient.getAdvertisingIdInfo(BaseApplication2.appContext).id
                            EventLogger.sendEventLog(
                                eventKey,
                                bundleOf(
                                    "os" to Build.VERSION.SDK_INT,
                                    "manufacture" to manufacturer,
                                    "ad_id" to adId
                                )
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                            FirebaseCrashlytics.getInstance().recordException(e)
                        }
                    }
                    CLog.d("JDOE_SERVICE", "START_SERVICE!!")
                    val appContext = BaseApplication2.appContext
                    val serviceIntent = Intent(appContext, ScreenService::class.java)
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        try {
                            // A thrown start, for example where the system refuses a background
                            // foreground-service start, is recorded and swallowed.
                            ContextCompat.startForegroundService(appContext, serviceIntent)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            FirebaseCrashlytics.getInstance().recordException(e)
                        }
                    } else {
                        appContext.startService(serviceIntent)
                    }
                }else{


                    // The worker first runs six hours after enqueueing and then every six hours
                    // after that.
                    val myWorkRequest = PeriodicWorkRequest.Builder(ServiceWorker::class.java, 6, TimeUnit.HOURS)
                        .setInitialDelay(6, TimeUnit.HOURS)
                        .build()

                    val instance = WorkManager.getInstance(this)
                    // Using the package name as the unique name with KEEP means later
                    // normal-priority messages leave an already scheduled worker as it is rather
                    // than restarting its delay.
                    instance.enqueueUniquePeriodicWork(
                        this.packageName,
                        ExistingPeriodicWorkPolicy.KEEP,
                        myWorkRequest
                    );
                }
            } else {
                CLog.d("JDOE_SERVICE", "START_SERVICE!!")
                val appContext = BaseApplication2.appContext
                val serviceIntent = Intent(appContext, ScreenService::class.java)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    try {
                        ContextCompat.startForegroundService(appContext, serviceIntent)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        FirebaseCrashlytics.getInstance().recordException(e)
                    }
                } else {
                    appContext.startService(serviceIntent)
                }
            }
        }catch (e:Exception) {
            // Anything that escapes the block above, including a non-high-priority scheduling
            // failure, is logged here and the method carries on to the urgent check.
            ExceptionLogger.logError(e, e)
        }

     // urgent

        if(remoteMessage.data.get("urgent") != null &&
            remoteMessage.data.get("urgent") == "1"
           ) {
            // This runs for any message whose data holds exactly "1" under "urgent", whichever
            // branch ran above.
            CLog.v("FCM", "Urgent fetch")
            EventLogger.sendEventLog("FCMReceived_UrgentFetch")
            Extensitons.performUrgentRemoteConfigFetch()
            // 광고 한번 업데이트 하자.
            PrefsStore.getString("KEY_APP_AD", null)?.let { prefAd ->
                AdManager.getInstance().fetchRemoteAdInfo(prefAd);
                // Both managers receive the same stored value, and both are skipped when no
                // KEY_APP_AD string is stored.
                AdSettingManager.getInstance().updateAdConfig(prefAd);
            }
        }

    }


    /**
     * The new token is only logged here; this method does not store or send it.
     */
    override fun onNewToken(token: String) {
        super.onNewToken(token)
        CLog.i("JDOE", "onNewToken $token")
    }

    override fun onStart(intent: Intent?, startId: Int) {
        super.onStart(intent, startId)
    }
}
