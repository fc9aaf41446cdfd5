package net.melsara.ai.ui

import lib.page.core.delay

/**
 * Adds a five millisecond pause before each streamed character.
 */
internal class CounselResponseViewModelContainerClosure1x2x5x17 : suspend (Char) -> Unit {

    override suspend fun invoke(value: Char) {
        delay(5)
    }
}
