package lib.page.core

/** A delivery category (deliv_category) named by its code and content type; sent as JSON. */
data class CategoryKey(val categoryCode: Int, val type: Int)
