package lib.page.core

import android.content.Context

/** Whether the AI counsel's data is there: the asset database DatabaseModule copies from (databases/melsara_aichat.db). */
object FileChecker {
    /**
     * False when the databases asset folder is missing or does not hold the file.
     */
    @JvmStatic
    fun hasFile(context: Context): Boolean =
        context.assets.list("databases")?.contains("melsara_aichat.db") == true
}
