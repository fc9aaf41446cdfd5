/*
 * Exposes a single coroutine context to the code that holds the scope.
 */
package lib.page.core

import kotlin.coroutines.CoroutineContext

interface CoroutineScope {
    public val coroutineContext: CoroutineContext
}
