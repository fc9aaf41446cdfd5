/*
 * A thin data layer over the user database's DAO that keeps no cache of its own. Each method
 * forwards to one or two DAO calls. Synchronous methods run on the caller's thread, while the
 * search-history methods suspend and switch to Dispatchers.IO. getItemsInRange and getReadCount
 * load whole tables and then filter them in memory.
 */
package lib.page.core

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import lib.page.core.util.CLog

import net.melsara.category.CategoryViewModel
import net.melsara.room.AffirmationUserDB

class AffirmationUserRepository(val database: AffirmationUserDB) {
    /**
     * Each id uses -1 to mean that no filter applies, and the pair chooses one of four DAO
     * queries. For example, queryAffirmations(3) calls I(3) and queryAffirmations(2, 5) calls X(2,
     * 5). Any other negative value, such as firstId = -2, falls through to an empty list.
     */
    fun queryAffirmations(firstId: Int = -1, secondId: Int = -1): List<ContentWithIndex> {
        return if (firstId == -1 && secondId == -1) {
            database.getDao().L()
        } else if (firstId == -1 && secondId >= 0) {
            database.getDao().S(secondId)
        } else if (firstId >= 0 && secondId == -1) {
            database.getDao().I(firstId)
        } else if (firstId >= 0 && secondId >= 0) {
            database.getDao().X(firstId, secondId)
        } else emptyList()
    }

    /**
     * Runs two DAO calls one after the other, and the second receives the random-category code.
     */
    fun resetRandomCategory() {
        database.getDao().v()
        database.getDao().d(CategoryViewModel.CODE_CATEGORY_RANDOM)
    }

    /**
     * Calls the same DAO method as getUserCategory, but declares a non-null return type.
     */
    fun getById(id: Int): UserCategory {
        return database.getDao().C(id)
    }

    fun getAll(): List<UserContent> {
        return database.getDao().B()
    }

    fun getByIndex(id: Int): UserContent {
        return database.getDao().e(id)
    }

    fun getByIds(ids: List<Int>): List<UserContent> {
        return database.getDao().H(ids)
    }

    fun getWithIndex(id: Int): UserContent {
        return database.getDao().t(id)
    }

    fun getCategoryById(id: Int): UserSetting {
        return database.getDao().f(id)
    }

    /**
     * start and limit are passed through unchanged as Long values.
     */
    fun getTexts(id: Int, start: Long, limit: Long): List<String> {
        return database.getDao().F(id, start, limit)
    }

    fun countByCategory(id: Int): Int {
        return database.getDao().W(id)
    }

    fun getListByCategory(id: Int): List<UserAlarm> {
        return database.getDao().i(id)
    }


    fun getDetail(id: Int): UserSetting? {
        return database.getDao().P(id)
    }

    /**
     * Logs the dismiss id and the list of original ids at error level before running the query.
     */
    fun getDismissedAffirmation(dismissId: Int, originalIds: List<Int>): UserAlarm? {
        CLog.e("JDI_38", "id : $dismissId, $originalIds")
        return database.getDao().K(dismissId, originalIds)
    }

    /**
     * Returns the DAO's Int result without changing it.
     */
    fun insertAll(alarms: ArrayList<UserAlarm>): Int {
        return database.getDao().j(alarms)
    }

    fun deleteList(alarms: List<UserAlarm>) {
        database.getDao().r(alarms)
    }

    fun saveItem(category: UserCategory) {
        database.getDao().y(category)
    }

    fun deleteItem(content: UserContent) {
        database.getDao().A(content)
    }

    fun updateUserContent(content: UserContent) {
        database.getDao().updateUserContent(content)
    }

    /** The category of this code, or null when the user database has none. */
    fun getUserCategory(id: Int): UserCategory? = database.getDao().C(id)
    /** The main texts of a category's own contents written from start up to end (ms). */
    fun getItemsInRange(categoryCode: Int, start: Long, end: Long): List<String> =
        database.getDao().getAllMyContent().filter { it.categoryCode == categoryCode && it.registeredDate >= start && it.registeredDate < end }.map { it.title }

    /** Contents read (History rows), all or those read since the given time (ms). */
    fun getReadCount(since: Long = 0L): Int = database.getDao().getHistories().count { it.reg_date >= since }

    /** The search history, newest first. */
    suspend fun getAllHistory(): List<UserSchedule> = withContext(Dispatchers.IO) {
        // Runs on the IO dispatcher and returns the rows in the order the DAO gives them.
        database.getDao().getAllSearchHistory()
    }

    suspend fun insertHistory(word: String) = withContext(Dispatchers.IO) {
        // Builds a continuation from this repository and the word, then invokes it at once inside
        // the IO context.
        InsertSearchQueryContinuation(this@AffirmationUserRepository, word)()
    }

    suspend fun updateHistoryTime(id: Int, time: String) = withContext(Dispatchers.IO) {
        // The time string is stored as given; no parsing or formatting happens here.
        database.getDao().updateSearchHistoryTime(id, time)
    }

    /**
     * The continuation object itself is the block that withContext runs on Dispatchers.IO.
     */
    suspend fun deleteAllHistory() = withContext(Dispatchers.IO, ClearAllSearchHistoryContinuation(this))

    suspend fun deleteHistory(id: Int) = withContext(Dispatchers.IO) {
        // Deletes only the entry with this id.
        database.getDao().deleteSearchHistory(id)
    }
}
