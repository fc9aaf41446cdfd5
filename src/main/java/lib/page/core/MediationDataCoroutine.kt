/*
 * Wraps ExelBid's callback-based mediation lookup in a suspend function. getMediationData holds a
 * mutex shared through MediationScopes, so concurrent calls using that lock run one after another.
 * Each call suspends until the listener receives a result or a failure. The listener posts the
 * matching callback to the main dispatcher on MediationScopes.scope. It then resumes the waiting
 * coroutine, which releases the lock.
 */
package lib.page.core

import android.content.Context
import com.altelin.exelbid.ExelBid
import com.altelin.exelbid.common.OnMediationOrderResultListener
import com.altelin.exelbid.lib.ads.mediation.MediationOrderResult
import com.altelin.exelbid.lib.ads.mediation.MediationType
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.withLock

class MediationDataCoroutine(
    private val context: Context,
    private val unitId: String,
    private val types: ArrayList<MediationType>,
    private val onResult: (MediationOrderResult) -> Unit,
    private val onError: (Int, String?) -> Unit
) {
    suspend fun getMediationData() {
        MediationScopes.lock.withLock {
            // The lock stays held until one of the listener callbacks resumes this continuation.
            suspendCancellableCoroutine { cont ->
                ExelBid.getMediationData(
                    context,
                    unitId,
                    types,
                    MediationListener(cont, onResult, onError)
                )

                cont.invokeOnCancellation {
                }
            }
        }
    }

    class MediationListener(
        private val cont: CancellableContinuation<Unit>,
        private val onResult: (MediationOrderResult) -> Unit,
        private val onError: (Int, String?) -> Unit
    ): OnMediationOrderResultListener {
        @OptIn(InternalCoroutinesApi::class)
        override fun onMediationOrderResult(mediationOrderResult: MediationOrderResult) {
            MediationScopes.scope.launch(Dispatchers.Main) {
                // Not awaited: the continuation below resumes without waiting for onResult to run.
                onResult(mediationOrderResult)
            }
            // Resumes only if the continuation was not already resumed or cancelled
            cont.tryResume(Unit)?.let { cont.completeResume(it) }
        }

        @OptIn(InternalCoroutinesApi::class)
        override fun onMediationFail(code: Int, message: String?) {
            MediationScopes.scope.launch(Dispatchers.Main) {
                onError(code, message)
            }
            // A failure also resumes normally with Unit, so callers learn of it only through
            // onError.
            cont.tryResume(Unit)?.let { cont.completeResume(it) }
        }
    }
}
