package lib.page.core

import android.app.Notification
import android.app.PendingIntent
import androidx.core.app.NotificationCompat
import net.melsara.room.model.Category
import net.melsara.room.model.Content

/**
 * The lock-screen service's ongoing notification on SERVICE_CHANNEL_ID: the category name as
 * title and the content's main text; a tap opens the app. No content gives no notification.
 */
class NotificationBuilder(private val category: Category?, private val content: Content?) {
    fun build(): Notification? {
        val content = content ?: return null
        val context = BaseApplication2.getAppContext()
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)
        val icon = context.applicationInfo.icon.takeIf { it != 0 } ?: android.R.drawable.sym_def_app_icon
        return NotificationCompat.Builder(context, BaseApplication2.SERVICE_CHANNEL_ID)
            .setSmallIcon(icon)
            .setContentTitle(category?.categoryName)
            .setContentText(content.mainContent)
            .setStyle(NotificationCompat.BigTextStyle().bigText(content.mainContent))
            .setOngoing(true)
            .setSilent(true)
            .setContentIntent(launch?.let {
                PendingIntent.getActivity(context, 0, it, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
            })
            .build()
    }
}
