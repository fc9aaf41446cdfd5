package net.melsara.ai.data.database.affirmationuser

import java.util.concurrent.CancellationException

import kotlinx.coroutines.Dispatchers
import lib.page.core.UserSetting
import lib.page.core.util.CLog
import kotlinx.coroutines.withContext

import net.melsara.ai.data.model.SentenceState
import net.melsara.room.AffirmationUserDB

class AffirmationUserDataSource(private val affirmationUserDB: AffirmationUserDB) {

    /**
     * Any failure is returned as a failed Result instead of thrown, except cancellation.
     */
    suspend fun insertMyContent(myContent: UserSetting): Result<Int> = withContext(Dispatchers.IO) {
        runCatching {
            affirmationUserDB.dao.insertMyContent(myContent)
        }.onFailure {
            // Failure is logged before the cancellation check, so cancellations are logged too.
            CLog.d("DEVTAG","insert fail ${it.message}")
            // Cancellation must still propagate to the caller
            if (it is CancellationException) throw it
        }
    }

    /**
     * Non-cancellation errors come back as a failed Result; cancellation is rethrown so the
     * calling coroutine stops.
     */
    suspend fun checkMyContents(myContents: List<String>, myQuote: List<SentenceState>): Result<List<SentenceState>> = withContext(Dispatchers.IO) {
        runCatching {
            affirmationUserDB.dao.checkMyContents(myContents, myQuote)
        }.onFailure {
            if (it is CancellationException) throw it
        }
    }
}
