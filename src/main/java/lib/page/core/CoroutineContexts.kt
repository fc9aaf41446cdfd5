@file:JvmName("CoroutineContexts")

package lib.page.core

/**
 * Combines the elements of [context] and [addedContext] into a new context.
 *
 * Copyable elements of [context] are copied for a new coroutine, or merged when [addedContext] holds an
 * element with the same key; copyable elements left over in [addedContext] are copied as well.
 */
fun mergeContexts(context: CoroutineContext, addedContext: CoroutineContext, isNewCoroutine: Boolean): CoroutineContext {
    // If neither context holds a copyable element, a plain plus is enough and the slower merge is
    // skipped.
    val combined = context.fold(false) { acc: Boolean, element: CoroutineContext.Element ->
        acc || element is CopyableContextElement }
    val added = addedContext.fold(false) { acc: Boolean, element: CoroutineContext.Element -> acc || element is CopyableContextElement }

    return if (combined || added) {
        var leftoverContext = addedContext
        // Non-copyable elements pass through. A copyable element with no same-keyed element in
        // addedContext is copied for a new coroutine and kept as is otherwise.
        var folded = context.fold<CoroutineContext>(EmptyCoroutineContext) { result, element ->
            if (element !is CopyableContextElement) return@fold result.plus(element)
            val newElement = leftoverContext[element.key]
            val removed = newElement == null
            if (removed) {
                val cloned = if (isNewCoroutine) element.copyForChild() else element
                return@fold result.plus(cloned)
            } else {
                // The key is removed from the leftovers so the added element is not applied again
                // below.
                leftoverContext = leftoverContext.minusKey(element.key)
                val merged = element.mergeWithChild(newElement!!)
                return@fold result.plus(merged)
            }
        }
        // Copyable elements only in addedContext are copied too; others are kept unchanged.
        if (added) {
            leftoverContext = leftoverContext.fold<CoroutineContext>(EmptyCoroutineContext) { result, element ->
                val cloned = if (element is CopyableContextElement) element.copyForChild() else element
                result.plus(cloned)
            }
        }
        // Leftovers are added last, so they replace any same-keyed element already in folded.
        folded = folded.plus(leftoverContext)
        folded
    } else {
        context.plus(addedContext)
    }
}

/** Creates the context of a new coroutine in this scope, adding the default dispatcher when no interceptor is set. */
fun Scope.newCoroutineContext(context: CoroutineContext): CoroutineContext {
    val newContext = mergeContexts(coroutineContext, context, true)
    val dispatcher = Dispatchers.Default
    // Dispatchers.Default is added only when no ContinuationInterceptor is present.
    return if (newContext !== dispatcher && newContext[ContinuationInterceptor.Key] == null) {
        newContext.plus(dispatcher)
    } else {
        newContext
    }
}

/**
 * Walks the caller frames of [completion] up to a dispatched coroutine and returns the first undispatched
 * coroutine found, after saving [context] and [result] in it.
 */
fun probeCoroutineResumed(completion: Continuation2<*>, context: CoroutineContext, result: Any?): UndispatchedCoroutine<*>? {
    if (completion !is CoroutineStackFrame) return null
    // Without the UndispatchedMarker there is nothing to find.
    if (context[UndispatchedMarker] == null) return null
    var frame: CoroutineStackFrame = completion
    var resumed: UndispatchedCoroutine<*>? = null
    // Stops at a DispatchedCoroutine or a frame with no caller; either way null is returned and
    // nothing is saved.
    while (frame !is DispatchedCoroutine<*>) {
        frame = frame.callerFrame ?: break
        if (frame is UndispatchedCoroutine<*>) {
            resumed = frame
            break
        }
    }
    resumed?.saveThreadContext(context, result)
    return resumed
}
