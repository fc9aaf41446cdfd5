package lib.page.core

/** Which contents the main screen shows: the chosen categories, the current one and the order. */
object ContentPrefs {
    /** The chosen category codes; "0" (the default) means none chosen yet. */
    @JvmStatic
    val categoryList: List<String>
        get() = DatabaseHelper.getValue("key_cur_categorys", "0").split(",").filter { it.isNotEmpty() }

    /**
     * Stored comma-joined. An empty list stores an empty string, which reads back as no codes. A
     * code containing a comma would read back split in two.
     */
    @JvmStatic
    fun setCategoryList(list: List<String>) {
        DatabaseHelper.settings().putValue("key_cur_categorys", list.joinToString(","))
    }

    /** "normal" (in order) or "ranom" (shuffled). */
    @JvmStatic
    val contentType: String
        get() = DatabaseHelper.getValue("key_order_item", "ranom")

    /**
     * A stored value that is not an integer reads as 0.
     */
    @JvmStatic
    val categoryCode: Int
        get() = DatabaseHelper.getValue("key_cur_category", "0").toIntOrNull() ?: 0

    @JvmStatic
    fun setCategoryCode(code: Int) {
        DatabaseHelper.settings().putValue("key_cur_category", code.toString())
    }
}
