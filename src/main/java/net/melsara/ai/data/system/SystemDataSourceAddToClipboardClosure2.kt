/*
 * Runs as a coroutine block that builds a plain-text clip from the label and text, sets it as the
 * primary clip, and catches any failure into the returned Result.
 */
package net.melsara.ai.data.system

import android.content.ClipData
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

internal class SystemDataSourceAddToClipboardClosure2(
    private val label: String,
    private val text: String,
    private val source: SystemDataSource
) : suspend CoroutineScope.() -> Result<Unit?> {
    override suspend fun invoke(scope: CoroutineScope): Result<Unit?> {
        val result = runCatching {
            val clip = ClipData.newPlainText(label, text)
            // When the source has no clipboard manager, nothing is copied and the result is a
            // success holding null rather than Unit.
            source.clipboardManager?.let { cm ->
                cm.setPrimaryClip(clip)
            }
        }
        // Cancellation is propagated instead of being wrapped in the result.
        val error = result.exceptionOrNull()
        if (error is CancellationException) {
            throw error
        }
        return result
    }
}
