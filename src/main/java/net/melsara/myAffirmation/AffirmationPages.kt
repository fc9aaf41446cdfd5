package net.melsara.myAffirmation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import lib.page.core.AffirmationUserRepository
import lib.page.core.UserSetting
import net.melsara.room.userModel.History

/** The user's own contents for the "mine" tab, in their saved order (content_index); unordered ones, newest first, on top. */
internal fun myAffirmationPages(repository: AffirmationUserRepository): Flow<List<UserSetting>> =
    flow { emit(repository.database.getDao().getAllMyContent().sortedBy { it.contentIndex ?: -1 }) }

/** The read history, newest first, for the history tab. */
internal fun historyPages(repository: AffirmationUserRepository): Flow<List<History>> =
    flow { emit(repository.database.getDao().getHistories()) }
