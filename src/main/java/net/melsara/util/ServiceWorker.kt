package net.melsara.util

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.util.Log
import androidx.core.content.ContextCompat
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import lib.page.core.BaseApplication2
import lib.page.core.ExceptionLogger
import lib.page.core.ForegroundServiceStarter
import net.melsara.lockscreen.ScreenService

/**
 * Restarts ScreenService as a foreground service; exceptions are logged and success is always
 * returned, so it is never retried.
 */
class ServiceWorker  constructor(val appContext: Context, workerParams: WorkerParameters): CoroutineWorker(appContext, workerParams)  {
    override suspend fun doWork(): Result {
        Log.e("TAG_B","Service Workder111")
        val context = BaseApplication2.getAppContext()
        try {
            // On API 33 and later, the service starts only if notifications are permitted, since a
            // foreground service needs a visible notification; otherwise this run does nothing.
            if (Build.VERSION.SDK_INT >= 33) {
                val perm = ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.POST_NOTIFICATIONS
                )
                if (perm == PackageManager.PERMISSION_GRANTED) {
                    Intent(appContext, ScreenService::class.java).apply {
                        putExtra("start_from", "ServiceWorker")
                    }.also {
                        // Since API 26 a background start must go through startForegroundService.
                        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                            ForegroundServiceStarter.startForegroundService(appContext, it)
                        } else {
                            appContext.startService(it)                    }
                    }
                }

            } else {
                Intent(appContext, ScreenService::class.java).also {
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                        // On this branch the "start_from" extra is set only for API 26 and later,
                        // so startService calls below that carry no extra.
                        it.putExtra("start_from", "ServiceWorker")
                        ForegroundServiceStarter.startForegroundService(appContext, it)
                    } else {
                        appContext.startService(it)                    }
                }
            }
        }catch (ex:Exception) {
            ExceptionLogger.logError(ex, ex)
        }
        return Result.success()
    }


}
