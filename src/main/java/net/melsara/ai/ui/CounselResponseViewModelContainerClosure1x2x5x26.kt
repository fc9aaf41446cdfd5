/*
 * Suspends for 5 milliseconds per call; the subQuestion2Ch argument does not change the delay.
 */
package net.melsara.ai.ui

import kotlinx.coroutines.delay

/**
 * 2 番目の関連質問の文字を受け取るごとに 5ms 待機する。
 */
internal class CounselResponseViewModelContainerClosure1x2x5x26 : suspend (Char) -> Unit {
    override suspend fun invoke(subQuestion2Ch: Char) {
        delay(5L)
    }
}
