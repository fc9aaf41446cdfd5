/*
 * Suspends for 5 milliseconds per call; the question character is not read.
 */
package net.melsara.ai.ui

import kotlinx.coroutines.delay

/**
 * 質問文の文字を受け取るごとに 5ms 待機する。
 */
internal class CounselResponseViewModelContainerClosure1x2x5x4 : suspend (Char) -> Unit {
    override suspend fun invoke(question: Char) {
        delay(5L)
    }
}
