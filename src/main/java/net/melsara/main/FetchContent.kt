/*
 * Makes sure a category list is set, then starts a content fetch on the model according to the
 * stored content type. Default categories depend on the app's package name and, for other
 * packages, on the model's big-category setting. The clear and next flags are passed through
 * unchanged.
 */
package net.melsara.main

import lib.page.core.BaseApplication2
import lib.page.core.ContentPrefs
import kotlinx.coroutines.CoroutineScope
import lib.page.core.util.CLog

class FetchContent(
    private val model: MainViewModel,
    private val clearBackend: Boolean,
    private val isNext: Boolean
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // fall back to default categories when none are chosen
        if (ContentPrefs.categoryList.isEmpty() || ContentPrefs.categoryList.contains("0")) {
            // A list that holds "0" is treated like an empty one and is replaced as well.
            if (BaseApplication2.getAppContext().packageName == "net.melsara.kr") {
                val li = listOf(1, 2, 3, 4, 5, 6, 18, 19, 20, 21, 22, 23, 36, 47, 37, 44, 38, 39)
                // Stored as strings, so 18 is saved as "18".
                ContentPrefs.setCategoryList(li.map { it.toString() })
            } else {
                if (model.getBigCategory()) {
                    ContentPrefs.setCategoryList(listOf("1", "2"))
                } else {
                    ContentPrefs.setCategoryList(listOf("1", "2", "18", "19"))
                }
            }
        }
        CLog.d("fetchContent : ${ContentPrefs.contentType}, clenR : $clearBackend")

        // Any other content type, including "switch", starts no fetch.
        when (ContentPrefs.contentType) {
            "normal" -> {
                model.fetchNormalContent(clearBackend, isNext)
            }
            "ranom" -> {
                model.fetchRandomContent(clearBackend, isNext)
            }
            "switch" -> {}
        }
    }
}
