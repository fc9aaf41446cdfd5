/*
 * Background work that reads the KEY_APP_AD preference and, if it holds a value, passes it to
 * AdManager to fetch remote ad info; it reports success whether or not a value was found.
 */
package lib.page.core.ad

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import lib.page.core.AdManager
import lib.page.core.PrefsStore
import lib.page.core.util.CLog

class AdListWorker(val appContext: Context, workerParams: WorkerParameters) :
    Worker(appContext, workerParams) {

    override fun doWork(): Result {
        CLog.e("AdListWorker Start")
        PrefsStore.getString("KEY_APP_AD", null)?.run {
            AdManager.getInstance().fetchRemoteAdInfo(this)
        }

        return Result.success()
    }

}
