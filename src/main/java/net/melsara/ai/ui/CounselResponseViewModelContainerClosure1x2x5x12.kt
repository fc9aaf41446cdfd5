/*
 * Suspends for 5 milliseconds on each character passed in, pacing per-character handling.
 */
package net.melsara.ai.ui

import kotlinx.coroutines.delay

internal class CounselResponseViewModelContainerClosure1x2x5x12 : suspend (Char) -> Unit {

    override suspend fun invoke(value: Char) {
        delay(5)
    }
}
