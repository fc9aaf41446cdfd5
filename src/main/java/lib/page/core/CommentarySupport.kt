package lib.page.core

import android.content.Context

/** The commentary button of a page shows under the rule the AI counsel opens by: FileChecker. */
object CommentarySupport {
    /**
     * JvmStatic so Java callers reach it as CommentarySupport.isSupported.
     */
    @JvmStatic
    fun isSupported(context: Context): Boolean = AiCounselChecker.isAiCounselActivityReady(context)
}
