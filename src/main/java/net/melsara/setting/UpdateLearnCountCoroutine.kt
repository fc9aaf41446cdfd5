/*
 * Suspend callback that asks the activity to refresh its learn-count UI and does not use the scope
 * it is given.
 */
package net.melsara.setting

import kotlinx.coroutines.CoroutineScope

class UpdateLearnCountCoroutine(private val activity: SettingActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.updateLearnCountUi()
    }
}
