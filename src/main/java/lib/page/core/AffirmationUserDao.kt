package lib.page.core

import androidx.room.Dao
import net.melsara.room.userModel.History
import net.melsara.ai.data.model.SentenceState

/**
 * Reads and writes of the user database (AffirmationUserDB); AffirmationUserDao_Impl holds the SQL.
 * Tables: Bookmark (UserCategory), Property (UserContent), MyContent (UserSetting), RandomItem
 * (UserAlarm).
 */
@Dao
interface AffirmationUserDao {
    /** Every Property row. */
    fun L(): List<ContentWithIndex>

    /** Property rows with this isVisible value. */
    fun S(isVisible: Int): List<ContentWithIndex>

    /** Property rows with this favorite value. */
    fun I(favorite: Int): List<ContentWithIndex>

    /** Property rows whose favorite (column 1) or isVisible (column 2) has this value: favourites ask (1, 1), dismissed (0, 2). */
    fun X(value: Int, column: Int): List<ContentWithIndex>

    /** Empties RandomItem. */
    fun v()

    /** Deletes the Bookmark row of a category. */
    fun d(categoryCode: Int)

    /**
     * The first Bookmark row with this category code.
     */
    fun C(categoryCode: Int): UserCategory

    /**
     * Every Property row, by the same query as L.
     */
    fun B(): List<UserContent>

    /** The Property row at this index. */
    fun e(index: Int): UserContent

    /**
     * Property rows whose id is in ids, in no set order. An empty list matches no row.
     */
    fun H(ids: List<Int>): List<UserContent>

    /**
     * The Property row of this id, the same as getUserContent.
     */
    fun t(id: Int): UserContent

    /**
     * The MyContent row of this id, the same as P.
     */
    fun f(id: Int): UserSetting

    /** Main texts of a category's MyContent rows, newest first, limit rows after start. */
    fun F(categoryCode: Int, start: Long, limit: Long): List<String>

    /**
     * How many MyContent rows of the category have enable > 0.
     */
    fun W(categoryCode: Int): Int

    /**
     * RandomItem rows of a category, by item_index ascending.
     */
    fun i(categoryCode: Int): List<UserAlarm>

    /**
     * The MyContent row of this id, enabled or not, or null if there is none.
     */
    fun P(id: Int): UserSetting?

    /** The RandomItem row of this item in one of these categories. */
    fun K(itemId: Int, categoryCodes: List<Int>): UserAlarm?

    /** Inserts the rows, gives how many went in. */
    fun j(alarms: List<UserAlarm>): Int

    /**
     * Deletes the rows by their index key, all in one transaction. Rows already gone are skipped.
     */
    fun r(alarms: List<UserAlarm>)

    /** Inserts or replaces a category's Bookmark row. */
    fun y(category: UserCategory)

    /**
     * Deletes the Property row of content.id. Its other fields are not used.
     */
    fun A(content: UserContent)

    /**
     * The Property row of this id, or null if there is none.
     */
    fun getUserContent(id: Int): UserContent?

    /** Inserts or replaces the Property row of content.id. */
    fun updateUserContent(content: UserContent)

    /** Deletes the MyContent row of setting.id. */
    fun deleteUserSetting(setting: UserSetting)

    /** The enabled MyContent rows, newest first. */
    fun getAllMyContent(): List<UserSetting>

    /** The History rows, newest first. */
    fun getHistories(): List<History>

    /** SEARCH_HISTORY rows, newest first. */
    fun getAllSearchHistory(): List<UserSchedule>

    /** Adds a SEARCH_HISTORY row. */
    fun insert(history: UserSchedule)

    /**
     * Sets history_save_date of the SEARCH_HISTORY row with this history_id. The date is stored as
     * text.
     */
    fun updateSearchHistoryTime(id: Int, date: String)

    /** Empties SEARCH_HISTORY. */
    fun clearAllSearchHistory()

    /**
     * Deletes the SEARCH_HISTORY row with this history_id. No such row is not an error.
     */
    fun deleteSearchHistory(id: Int)

    /** Inserts a MyContent row (a new id when content.id is 0) and gives its id. */
    fun insertMyContent(content: UserSetting): Int

    /** Rewrites the MyContent row of content.id. */
    fun updateMyContent(content: UserSetting)

    /** Sets the place (content_index) of the MyContent row of id in the user's own order. */
    fun setMyContentIndex(id: Int, index: Int)

    /**
     * Whether each AI answer sentence is already saved: the affirmations as my content (1001), the
     * quotes by main and sub text as my quotes (1003); ALREADY if so, else NOHAVE, in the given order.
     */
    fun checkMyContents(myContents: List<String>, myQuote: List<SentenceState>): List<SentenceState>
    /** Favourite affirmations (Property rows with favorite set and subject 1). */
    fun getFavoriteCount(): Int

    /** Favourite quotes (subject 2). */
    fun getQuoteFavoriteCount(): Int

    /** The user's own affirmations (MyContent rows of category 1001). */
    fun getMyContentCount(): Int

    /** The user's own quotes (MyContent rows of category 1003). */
    fun getMyQuoteCount(): Int

    /** The newest favourite of these subject codes. */
    fun findFavoriteContent(subjectCode: Int, contentType: Int): UserContent?

    /** The user's own text after this one in its category, leaving out the given ids. */
    fun findNextContent(screenId: Int, categoryCode: Int, excludeIds: List<Int>): UserSetting?

    /** The drawn item after this position of the random order, leaving out the given item ids. */
    fun findRandomContent(currentIndex: Int, excludeIds: List<Int>): UserAlarm?

    fun insertHistory(history: History)
}
