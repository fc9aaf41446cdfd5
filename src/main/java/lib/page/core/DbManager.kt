package lib.page.core

import android.content.ContentValues
import java.util.Hashtable

/**
 * The one owner of the delivery database's access points: the copied asset file (DeliveryDbHelper)
 * and an open helper over the same file (CategoryTable) for the category settings.
 */
class DbManager private constructor() {

    /**
     * Goes to DeliveryDbHelper's single instance on every read; nothing is cached here.
     */
    val deliveryDb: DeliveryDbHelper
        get() = DeliveryDbHelper.getInstance()

    /** Opened after deliveryDb, which copies the asset file in place first; one per helper. */
    val categoryTable: CategoryTable
        get() = deliveryDb.categoryTable

    /**
     * The same CategoryTable as categoryTable, under a second name.
     */
    val dbAccess: CategoryTable
        get() = categoryTable

    /** The deliv_category row of a category, blank columns left out. */
    fun getCategory(categoryCode: String): Hashtable<String, String> =
        CategoryTable.cursorToMap(categoryTable.openHelper.readableDatabase
            .rawQuery("SELECT * FROM deliv_category WHERE category_code=?", arrayOf(categoryCode)))

    /**
     * Writes enable as given. A code with no row updates nothing and raises no error.
     */
    fun setCategoryEnabled(categoryCode: String, enable: String) {
        val values = ContentValues()
        values.put("enable", enable)
        categoryTable.openHelper.writableDatabase.update("deliv_category", values, "category_code=?", arrayOf(categoryCode))
    }

    companion object {
        /**
         * Built when the class loads; getInstance returns this same object.
         */
        @JvmField
        val instance = DbManager()

        @JvmStatic
        fun getInstance(): DbManager = instance
    }
}
