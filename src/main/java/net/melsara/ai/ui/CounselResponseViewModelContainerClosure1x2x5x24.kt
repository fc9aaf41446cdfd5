/*
 * Suspends for 5 milliseconds on each call, whatever relevantQuestion1 character is passed.
 */
package net.melsara.ai.ui

import kotlinx.coroutines.delay

/**
 * 1 番目の関連質問の文字を受け取るごとに 5ms 待機する。
 */
internal class CounselResponseViewModelContainerClosure1x2x5x24 : suspend (Char) -> Unit {
    override suspend fun invoke(relevantQuestion1Ch: Char) {
        delay(5L)
    }
}
