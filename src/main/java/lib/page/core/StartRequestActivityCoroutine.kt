/*
 * Logs the target, then builds an Intent for requestClassName or, when it is null or blank,
 * BaseApplication2.mainClass.javaClass. It adds NEW_TASK and CLEAR_TOP, attaches permissionList as
 * PERMISSION_REQUEST_LIST, starts the activity and returns the Intent.
 */
package lib.page.core

import android.content.Intent
import kotlinx.coroutines.CoroutineScope
import lib.page.core.util.CLog

class StartRequestActivityCoroutine(private val activity: BaseActivity2, private val permissionList: ArrayList<String>) : suspend (CoroutineScope) -> Intent {

    override suspend fun invoke(scope: CoroutineScope): Intent {
        CLog.e("Start MainActivity : ${activity.requestClassName}")
        // Class.forName throws ClassNotFoundException when the name matches no loadable class.
        val intent = if (!activity.requestClassName.isNullOrBlank()) Intent(activity, Class.forName(activity.requestClassName))
        else{
            CLog.e("BaseApplication2.getMainClass() : ${BaseApplication2.mainClass.javaClass}")
            Intent(activity, BaseApplication2.mainClass.javaClass)
        }
        intent.apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            putExtra("PERMISSION_REQUEST_LIST", permissionList)
        }
        activity.startActivity(intent)

        return intent
    }
}
