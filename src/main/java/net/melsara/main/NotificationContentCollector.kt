/*
 * Takes each emitted list of screen items and, if the launching intent carries notification
 * extras, puts one item built from them first. The result is then appended to the pager's current
 * list. Both extras are removed once they are read, so a later emission does not add the
 * notification item again.
 */
package net.melsara.main

import kotlinx.coroutines.flow.FlowCollector
import lib.page.core.util.CLog
import lib.page.core.util.EventLogger
import net.melsara.data.ScreenItem
import net.melsara.room.model.Category
import net.melsara.room.model.Content
import net.melsara.room.model.LocalContent

/**
 * 수집한 화면 항목 처리.
 * intent 의 noti_category / noti_content 처리 + 결과 submitList.
 */
class NotificationContentCollector(
    private val activity: MainActivity,
) : FlowCollector<List<ScreenItem>> {
    override suspend fun emit(contents: List<ScreenItem>) {
        CLog.i("JDI_38", "collect Contents : $contents")
        CLog.d("GHLEESET", "collect 받음")
        // This is a mutable copy, so inserting at index 0 leaves the emitted list unchanged.
        var newContents = contents.toMutableList()
        val category = activity.intent?.getParcelableExtra<Category>("noti_category")
        val content = activity.intent?.getParcelableExtra<Content>("noti_content")
        // If there is a content extra but no category, the content is removed and nothing is
        // added.
        if (content != null) {
            if (category != null) {
                EventLogger.sendEventLog("click_noti_category_${category.categoryCode}")
                activity.intent.removeExtra("noti_category")
                newContents.add(
                    0,
                    ScreenItem(
                        screenCategoryCode = category.categoryCode,
                        category = category,
                        contentData = LocalContent(
                            category.subjectCode,
                            category.categoryCode,
                            null,
                            content
                        )
                    )
                )
            }
            activity.intent.removeExtra("noti_content")
        }

        // The empty state reflects only this emission. For example, an empty emission with no
        // extras shows the empty state even when the pager already holds items.
        activity.emptySet(newContents.isEmpty())
        if (newContents.isNotEmpty()) {
            val oldContents = activity.pagerAdapter.asyncListDiffer.currentList
            val oldContentsMutable = oldContents.toMutableList()
            val originSize = oldContentsMutable.size
            // New items go after the existing ones, so earlier pages keep their positions. For
            // example, 3 old items plus 2 new ones submits 5.
            oldContentsMutable.addAll(newContents)
            // This logs contents.size, which does not count the prepended notification item.
            CLog.i("JDI_38", "origin : $originSize, new : ${contents.size}")
            activity.pagerAdapter.submitList(oldContentsMutable)
        }
    }
}
