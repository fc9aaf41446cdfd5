/*
 * Logs the received text and runs the activity's category search with it; a null value becomes the
 * string "null".
 */
package net.melsara.category

import lib.page.core.util.CLog

class SearchTextCollector(private val activity: CategoryActivity) {
    suspend operator fun invoke(text: CharSequence?) {
        CLog.d("DEVLOG", "flow로 받는다 $text")
        activity.searchCategoryItem(text.toString())
    }
}
