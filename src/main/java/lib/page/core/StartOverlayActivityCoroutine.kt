/*
 * Builds an Intent for the activity's requestClassName, or BaseApplication2.mainClass.javaClass
 * when that name is null or blank. It adds NEW_TASK and CLEAR_TOP, attaches the permission list,
 * starts it and returns it.
 */
package lib.page.core

import android.content.Intent
import kotlinx.coroutines.CoroutineScope

class StartOverlayActivityCoroutine(private val activity: BaseActivity2, private val permissionList: ArrayList<String>) : suspend (CoroutineScope) -> Intent {
    override suspend fun invoke(scope: CoroutineScope): Intent {
        // Class.forName throws ClassNotFoundException when the name matches no loadable class.
        val intent = if (!activity.requestClassName.isNullOrBlank()) Intent(activity, Class.forName(activity.requestClassName))
        else Intent(activity, BaseApplication2.mainClass.javaClass)
        intent.apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            putExtra("PERMISSION_REQUEST_LIST", permissionList)
        }
        activity.startActivity(intent)

        return intent
    }
}
