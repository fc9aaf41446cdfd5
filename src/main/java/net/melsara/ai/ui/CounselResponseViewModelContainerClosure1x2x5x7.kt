package net.melsara.ai.ui

import kotlinx.coroutines.delay

internal class CounselResponseViewModelContainerClosure1x2x5x7 : suspend (Char) -> Unit {

    // Short pause between streamed characters
    override suspend fun invoke(c: Char) {
        // Suspends 5 ms per character; the character itself is not used.
        delay(5L)
    }
}
