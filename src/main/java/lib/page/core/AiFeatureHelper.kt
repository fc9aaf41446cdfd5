package lib.page.core

import android.content.Context

/** The AI counsel is offered only where its screen would stay open: AiCounselActivity needs the file. */
object AiFeatureHelper {
    fun isAiAvailable(context: Context): Boolean = FileChecker.hasFile(context)
}
