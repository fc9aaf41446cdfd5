/*
 * Sink wrapper that turns the first IOException from close, flush or write into one onError call
 * and then stops passing calls through.
 */
package lib.page.core

import java.io.IOException

internal class ErrorReportingSink(delegate: DataSink, private val onError: (IOException) -> Unit) : DelegatingDataSink(delegate) {
    /**
     * Once this is set, writes only skip their bytes from the source, and close and flush do
     * nothing, so onError runs at most once.
     */
    private var failed = false

    override fun close() {
        if (failed) return
        try {
            super.close()
        } catch (error: IOException) {
            failed = true
            onError(error)
        }
    }

    override fun flush() {
        if (failed) return
        try {
            super.flush()
        } catch (error: IOException) {
            failed = true
            onError(error)
        }
    }

    override fun write(source: DataBuffer, byteCount: Long) {
        if (failed) {
            source.skip(byteCount)
            return
        }
        try {
            super.write(source, byteCount)
        } catch (error: IOException) {
            failed = true
            onError(error)
        }
    }
}
