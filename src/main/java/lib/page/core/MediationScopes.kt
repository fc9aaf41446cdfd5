package lib.page.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.sync.Mutex

/** Shared by the Exelbid mediation requests: the lock lets one run at a time, the scope delivers their results. */
object MediationScopes {
    val lock = Mutex()
    /**
     * SupervisorJob stops one failed request from cancelling the others in the scope.
     */
    val scope = CoroutineScope(SupervisorJob())
}
