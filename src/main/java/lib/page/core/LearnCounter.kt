package lib.page.core

import android.database.sqlite.SQLiteDatabase
import java.util.Calendar

/**
 * How many texts the user has read (the History rows of the user database), in all and since
 * midnight, as plain integer strings; "0" while the database does not exist yet.
 */
object LearnCounter {
    @JvmStatic
    fun getTotalCount(): String = countSince(0L)

    @JvmStatic
    fun getTodayCount(): String {
        // Local midnight today. At 15:20, for example, only rows since 00:00 are counted.
        val today = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
        return countSince(today.timeInMillis)
    }

    private fun countSince(since: Long): String {
        val file = BaseApplication2.getAppContext().getDatabasePath("affirmation_user.db")
        if (!file.exists()) return "0"
        // Opened read-only, so counting never creates or changes the file.
        val db = SQLiteDatabase.openDatabase(file.path, null, SQLiteDatabase.OPEN_READONLY)
        try {
            // getTotalCount passes 0, so every row dated from the epoch on is counted.
            db.rawQuery("SELECT COUNT(*) FROM History WHERE reg_date >= ?", arrayOf(since.toString())).use {
                return if (it.moveToFirst()) it.getInt(0).toString() else "0"
            }
        } finally {
            db.close()
        }
    }
}
