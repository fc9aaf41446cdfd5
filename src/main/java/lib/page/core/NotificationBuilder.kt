/*
 * build reads its inputs at call time, including the saved colour and the app icon, so each call
 * reflects the current settings. A null category leaves the title empty rather than stopping the
 * notification.
 */
package lib.page.core

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.os.Build
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import net.melsara.main.MainActivity
import net.melsara.room.model.Category
import net.melsara.room.model.Content

/**
 * The lock-screen service's ongoing notification on SERVICE_CHANNEL_ID (created here when missing):
 * layout_noti with the category name as title and the content's main text, on the colour chosen in
 * the notification-colour dialog (KEY_NOTI_COLOR); a tap opens MainActivity with the item as
 * noti_category / noti_content. No content gives no notification.
 */
class NotificationBuilder(private val category: Category?, private val content: Content?) {
    fun build(): Notification? {
        // Shadowing the nullable property with a non-null local lets the rest of build use content
        // without further checks.
        val content = content ?: return null
        val context = BaseApplication2.getAppContext()
        val manager = context.getSystemService(NotificationManager::class.java)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && manager.getNotificationChannel(BaseApplication2.SERVICE_CHANNEL_ID) == null) {
            manager.createNotificationChannel(NotificationChannel(BaseApplication2.SERVICE_CHANNEL_ID, context.getString(R.string.noti_channel_app_running), NotificationManager.IMPORTANCE_LOW))
        }
        val views = RemoteViews(context.packageName, net.melsara.R.layout.layout_noti)
        views.setTextViewText(net.melsara.R.id.text_title, category?.categoryName)
        views.setTextViewText(net.melsara.R.id.text_content, content.mainContent)
        // A stored 0 is taken to mean no colour chosen, so the layout's own background stays; any
        // other int is applied as the background colour.
        val color = PrefsStore.getInt(0, "KEY_NOTI_COLOR")
        if (color != 0) views.setInt(net.melsara.R.id.field_noti, "setBackgroundColor", color)
        val open = Intent(context, MainActivity::class.java)
            .putExtra("noti_category", category)
            .putExtra("noti_content", content)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // applicationInfo.icon is 0 when the app declares no icon, and a notification needs a
        // valid small icon, so the platform's default app icon is used then.
        val icon = context.applicationInfo.icon.takeIf { it != 0 } ?: android.R.drawable.sym_def_app_icon
        // FLAG_IMMUTABLE is required for PendingIntents from Android 12. With request code 0 and
        // FLAG_UPDATE_CURRENT, each build reuses the same PendingIntent and replaces its extras,
        // so a tap opens the latest item.
        return NotificationCompat.Builder(context, BaseApplication2.SERVICE_CHANNEL_ID)
            .setSmallIcon(icon)
            .setContentTitle(category?.categoryName)
            .setContentText(content.mainContent)
            .setCustomContentView(views)
            .setOngoing(true)
            .setSilent(true)
            .setContentIntent(PendingIntent.getActivity(context, 0, open, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT))
            .build()
    }
}
