/*
 * Picks a content item and its category from the local database on the IO dispatcher, builds a
 * notification from them and starts the given ScreenService in the foreground with it. The content
 * ids of all user-state records are excluded from the pick, with a category-filtered query tried
 * before an unfiltered one. The foreground start happens when a notification was built and, from
 * Android O on, the service channel exists. Failures from startForeground go to Crashlytics and
 * the event log, and other exceptions go to ExceptionLogger.
 */
package lib.page.core

import android.app.NotificationManager
import android.content.Context
import android.os.Build
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import lib.page.core.util.CLog
import lib.page.core.util.EventLogger
import net.melsara.lockscreen.ScreenService
import net.melsara.room.model.Category
import net.melsara.room.model.Content

class ScreenForegroundStarter(private val service: ScreenService) {
    suspend fun start() {
        try {
            val notificationManager =
                service.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            // These are written inside the IO block and read after it returns; both stay null when
            // neither query finds content.
            var selectedCategory: Category? = null
            var selectedContent: Content? = null
            withContext(Dispatchers.IO) {
                val response = service.repository
                val stateHelper = service.userRepository

                // Collects the content id of every stored user-state record to use as the
                // exclusion list.
                val ids = ArrayList(stateHelper.getAll().map { it ->
                    it.contentId
                })
                // First tries a random content of the chosen categories that the user has not
                // marked; if none is left, it falls back to any content not marked.
                val content = response.database.getDao().getRandomContentInCategories(
                    ids,
                    ContentPrefs.categoryList
                )

                if (content != null) {
                    selectedContent = content
                    val category = response.database.getDao().getCategoryByItemId(content.id)
                    selectedCategory = category

                    CLog.d("DEV_0509", "content ${content.mainContent}")
                } else {
                    val ids = ArrayList(stateHelper.getAll().map { it ->
                        it.contentId
                    })
                    val content = response.database.getDao().getRandomContentExcluding(
                        ids
                    )
                    content?.let {
                        selectedContent = it
                        selectedCategory = response.database.getDao().getCategoryByItemId(it.id)
                    }
                }
            }

            // Building may return null, and then nothing is started and nothing is logged.
            val notificationBody = NotificationBuilder(
                selectedCategory,
                selectedContent
            ).build()

            notificationBody?.let {
                // Notification channels exist only from Android O, so below it the channel check
                // is skipped.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O || notificationManager.getNotificationChannel(
                        BaseApplication2.SERVICE_CHANNEL_ID
                    ) != null
                ) {
                    try {
                        // The startForeground overload that takes a service type is available from
                        // Android Q; older versions use the two-argument form with the same id.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            // 1073741824 is the special-use foreground service type
                            service.startForeground(
                                11,
                                it,
                                1073741824
                            )
                        } else {
                            service.startForeground(11, it)
                        }
                        CLog.d("startForeground")
                    } catch (e: Exception) {
                        e.printStackTrace()
                        FirebaseCrashlytics.getInstance().recordException(e)
                        EventLogger.sendEventLog("ERROR_START_FOREGROUND")
                    }
                } else {
                    CLog.e("Has No Channel")
                }
            }
        } catch (exception: java.lang.Exception) {
            // Catches failures from the database work and from building the notification, since
            // errors from startForeground are handled by the inner catch.
            ExceptionLogger.logError(exception, exception)
        }
    }
}
