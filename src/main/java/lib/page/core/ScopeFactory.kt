package lib.page.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext

/**
 * Creates a new [CoroutineScope] for the given context, adding a [Job] when the context has none.
 */
fun createScope(context: CoroutineContext): CoroutineScope {
    // A scope without a Job could not be cancelled by cancelScope, so one is added.
    val context = if (context[Job] == null) {
        context + Job()
    } else {
        context
    }
    return CoroutineScope(context)
}

/**
 * Cancels the given [CoroutineScope].
 */
fun cancelScope(scope: CoroutineScope, e: CancellationException?) {
    // A scope without a Job fails here with IllegalStateException.
    val job = scope.coroutineContext[Job]
        ?: error("Scope cannot be cancelled because it does not have a job: $scope")
    job.cancel(e)
}

suspend fun <R> runScoped(block: suspend CoroutineScope.() -> R): R {
    return coroutineScope(block)
}

fun isScopeActive(scope: CoroutineScope): Boolean {
    // A scope with no Job is reported as active.
    return scope.coroutineContext[Job]?.isActive ?: true
}
