package lib.page.core

import androidx.room.Room
import net.melsara.room.AffirmationDB
import net.melsara.room.model.Category

/**
 * The category screen's look-up of new categories: those of the latest version of the installed
 * content database (the asset "databases/affirmation.db"), told to users who just updated.
 */
object mConstants {
    /** The codes found by the last api.getCategory(), empty before it ran. */
    @Volatile
    var categoryCodes: List<Int> = emptyList()
        private set

    val api = this

    /** Reads the content database, so it runs off the main thread. */
    fun getCategory(): List<Category>? {
        // Built and closed on every call. createFromAsset copies the asset only when no database
        // file exists yet.
        val db = Room.databaseBuilder(BaseApplication2.getAppContext(), AffirmationDB::class.java, "affirmation.db")
            .fallbackToDestructiveMigration().createFromAsset("databases/affirmation.db").build()
        try {
            val categories = db.getDao().getAllCategories()
            // Null versions count as 0. An empty table returns null and leaves categoryCodes as it
            // was.
            val latest = categories.maxOfOrNull { it.version ?: 0 } ?: return null
            // For example, versions 1, 2, 2 return the two version-2 categories and their codes.
            return categories.filter { (it.version ?: 0) == latest }.also { list -> categoryCodes = list.map { it.categoryCode } }
        } finally {
            db.close()
        }
    }
}

/** The name the category list reads the same globals under. */
object Globals {
    val mConstants get() = lib.page.core.mConstants
}
