/*
 * Suspend scope lambda that only waits 1000 ms and then returns.
 */
package lib.page.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class OnPauseDelayCoroutine : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope){
        delay(1000)
    }
}
