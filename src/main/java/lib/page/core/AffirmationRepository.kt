package lib.page.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import net.melsara.room.AffirmationDB
import net.melsara.room.model.Category
import net.melsara.room.model.Content

/**
 * The content database (AffirmationDB) as the screens read it.
 */
class AffirmationRepository(val database: AffirmationDB) {

    /**
     * Every call goes straight to the DAO on the caller's thread. Nothing is cached here.
     */
    fun getContent(id: Int): Content? = database.getDao().getContentById(id)

    fun getCategory(code: Int): Category? = database.getDao().getCategoryByCode(code)

    /** The content after position prevIdx of a category, leaving out the given content ids. */
    fun getNextContent(prevIdx: Int, categoryCode: Int, excludeIds: List<Int>): Content? =
        database.getDao().getNextContentInCategory(prevIdx, categoryCode, excludeIds)

    /**
     * The read happens when the flow is collected, not when this is called. Each collection reads
     * again and emits one list.
     */
    fun getBigCategories(): Flow<List<BigCategory>> = flow { emit(database.getDao().getAllBigCategories()) }

    /** The stored categories followed by the built-in ones (favourites, my lists); quotes' only with includeQuotes. */
    fun getCategories(includeQuotes: Boolean): Flow<List<Category>> = flow { CategoryListCollector(this@AffirmationRepository, includeQuotes)(this) }

    /**
     * Like getBigCategories, this is a cold flow that reads once per collection.
     */
    fun getBackgrounds(): Flow<List<Background>> = flow { emit(database.getDao().getAllBackgrounds()) }
}
