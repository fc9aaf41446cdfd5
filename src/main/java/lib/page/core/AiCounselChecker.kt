package lib.page.core

import android.content.Context

/** The settings screen offers the AI counsel under the same rule as AiCounselActivity: FileChecker. */
object AiCounselChecker {
    /**
     * JvmStatic lets Java callers skip INSTANCE; readiness is exactly FileChecker.hasFile.
     */
    @JvmStatic
    fun isAiCounselActivityReady(context: Context): Boolean = FileChecker.hasFile(context)
}
