/*
 * Wraps a plain action as a suspend scope lambda; the scope is unused.
 */
package lib.page.core

import kotlinx.coroutines.CoroutineScope

class LaunchWithMemoCoroutine(private val action: () -> Unit) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope){
        action.invoke()
    }
}
