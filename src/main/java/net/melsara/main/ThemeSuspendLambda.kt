/*
 * Suspend block taking a coroutine scope that does nothing when invoked.
 */
package net.melsara.main

import kotlinx.coroutines.CoroutineScope

internal class ThemeSuspendLambda : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // 処理なし
    }
}
