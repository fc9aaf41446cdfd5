package lib.page.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/** The scope the lock-screen service starts its foreground work in; it lives as long as the process. */
object ServiceScope {
    /**
     * With SupervisorJob, a failing child cancels no others. Children run on the main thread.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
}
