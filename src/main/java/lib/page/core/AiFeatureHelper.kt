package lib.page.core

import android.content.Context

/** The main screen offers the AI counsel under the rule AiCounselActivity opens by: FileChecker. */
object AiFeatureHelper {
    /**
     * Delegates to AiCounselChecker, so the main screen and AiCounselActivity agree on
     * availability.
     */
    @JvmStatic
    fun isAiAvailable(context: Context): Boolean = AiCounselChecker.isAiCounselActivityReady(context)
}
