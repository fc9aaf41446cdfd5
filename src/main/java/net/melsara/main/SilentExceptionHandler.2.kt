package net.melsara.main

import lib.page.core.d80
import lib.page.core.g0
import lib.page.core.h80

// Ignores every exception handed to it
class SilentExceptionHandler : g0(h80.a_2.b), h80 {
    /**
     * Swallows the exception so a failing coroutine ends quietly, with nothing logged or rethrown.
     */
    override fun handleException(context: d80, exception: Throwable) = Unit
}
