package net.melsara.myAffirmation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import lib.page.core.AffirmationUserRepository
import lib.page.core.UserSetting
import net.melsara.room.userModel.History

/** The user's own contents, newest first, for the "mine" tab. */
internal fun myAffirmationPages(repository: AffirmationUserRepository): Flow<List<UserSetting>> =
    flow { emit(repository.database.getDao().getAllMyContent()) }

/** The read history, newest first, for the history tab. */
internal fun historyPages(repository: AffirmationUserRepository): Flow<List<History>> =
    flow { emit(repository.database.getDao().getHistories()) }
