/*
 * Writes two History rows straight into the user database, one dated now and one two days back,
 * then closes it. LearnCounter's total and today's counts are checked as strings.
 */
package net.melsara.setting

import androidx.room.Room
import lib.page.core.BaseApplication2
import lib.page.core.LearnCounter
import net.melsara.room.AffirmationUserDB
import net.melsara.room.userModel.History
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The settings screen's read counts are the History rows the main screen writes: all, and today's. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication2::class)
class LearnCountTest {
    @Test
    fun totalAndTodayCountTheReadHistory() {
        val userDb = Room.databaseBuilder(RuntimeEnvironment.getApplication(), AffirmationUserDB::class.java, "affirmation_user.db")
            .allowMainThreadQueries().build()
        val now = System.currentTimeMillis()
        userDb.getDao().insertHistory(History(0, 11, 3, now))
        // 2 * 24 * 60 * 60 * 1000 ms is two days, so this row counts toward the total but not
        // toward today.
        userDb.getDao().insertHistory(History(0, 12, 3, now - 2 * 24 * 60 * 60 * 1000L))
        userDb.close()

        // The counts come back as strings: "2" for both rows, and "1" for today's alone.
        assertEquals("2", LearnCounter.getTotalCount())
        assertEquals("1", LearnCounter.getTodayCount())
    }
}
