/*
 * Turns a list of history records into affirmation items and emits them through the view model's
 * affirmation list. Each history's item id is first looked up as catalog content and, failing
 * that, as a user-written entry. Items found in neither place are dropped. User property records
 * for all ids are fetched in one batch before the loop.
 */
package net.melsara.myAffirmation

import net.melsara.data.AffirmationItem
import net.melsara.room.userModel.History

class HistoryAffirmationLoader(private val viewModel: UserAffirmationViewModel) : suspend (List<History>) -> Unit {
    override suspend fun invoke(histories: List<History>) {
        val list = arrayListOf<AffirmationItem>()
        val idList = histories.map { it.item_id }
        // One batched lookup for all ids. Each history then picks its match with firstOrNull, so
        // an id without a record gets a null property.
        val resultList = viewModel.userRepository.getByIds(idList)

        histories.forEachIndexed { _, it ->
            // 히스토리 아이템 객체 가져오기 content or userSetting
            val content = viewModel.repository.getContent(it.item_id)
            if (content != null) {
                // 컨텐츠가 있으면 카테고리 정보 매칭시키기
                val category = viewModel.repository.getCategory(it.category_code)
                val categoryName = if (category != null) {
                    // Side effect: the history's displayId is overwritten with the category's
                    // subject code, but only when the category exists.
                    it.displayId = category.subjectCode
                    category.categoryName
                } else {
                    null
                }

                val userContent = resultList.firstOrNull { it2 -> it2.id == it.item_id }
                list.add(
                    AffirmationItem(
                        content = content,
                        history = it,
                        title = categoryName,
                        property = userContent
                    )
                )
            } else {
                // Fallback for ids with no catalog content; if this also returns null, the history
                // is skipped.
                val user = viewModel.userRepository.getDetail(it.item_id)
                if (user != null) {
                    val userContent = resultList.firstOrNull { it2 -> it2.id == it.item_id }
                    list.add(
                        AffirmationItem(
                            myContent = user,
                            history = it,
                            property = userContent
                        )
                    )
                }
            }
        }
        // Keeps only the first item per item id, in input order; for example, histories for ids 5,
        // 7, 5 emit two items, 5 then 7.
        viewModel._affirmationList.emit(list.distinctBy {
            it.history?.item_id
        })
    }


}
