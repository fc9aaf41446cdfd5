/*
 * Suspends for 5 milliseconds on each call; the received character does not affect the wait.
 */
package net.melsara.ai.ui

import kotlinx.coroutines.delay

/**
 * 3 番目の引用文の文字を受け取るごとに 5ms 待機する。
 */
internal class CounselResponseViewModelContainerClosure1x2x5x21 : suspend (Char) -> Unit {
    override suspend fun invoke(quote3Ch: Char) {
        delay(5L)
    }
}
