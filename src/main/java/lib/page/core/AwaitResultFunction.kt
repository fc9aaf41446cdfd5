package lib.page.core

// Rethrows the cause of an exceptional result, otherwise passes the result through
val AwaitResultFunction: (AwaitSupport, Any?, Any?) -> Any? = { _, _, result ->
    if (result is CompletedExceptionally) throw result.cause
    result
}
