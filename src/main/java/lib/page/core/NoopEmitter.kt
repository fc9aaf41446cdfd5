/*
 * Flow collector that discards every emitted value, so collecting only drives the flow.
 */
package lib.page.core

import kotlinx.coroutines.flow.FlowCollector

internal object NoopEmitter : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // no-op
    }
}
