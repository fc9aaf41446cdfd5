/*
 * Forwards a keyword to the activity's search recommendation click handler.
 */
package net.melsara.category

class SearchRecommendRef(private val activity: CategoryActivity) : (String) -> Unit {
    override fun invoke(keyword: String) {
        activity.onClickSearchRecommend(keyword)
    }
}
