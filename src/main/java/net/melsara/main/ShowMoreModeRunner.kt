/*
 * Calls the activity's showMoreMode with the position fixed at construction, as a suspend block
 * that ignores its scope.
 */
package net.melsara.main

import kotlinx.coroutines.CoroutineScope

/** {@code showMoreMode(position)} 호출자. */
class ShowMoreModeRunner(
    private val activity: MainActivity,
    private val position: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.showMoreMode(position)
    }
}
