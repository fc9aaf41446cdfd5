package net.melsara.ui.search

import kotlinx.coroutines.CoroutineScope
import lib.page.core.UserContent
import lib.page.core.UserSetting

/**
 * Reads the favourite/dismiss property (Property row) of the given content by its id; null when no
 * row matches.
 */
class FetchMyContentPropertyJob(
    private val model: SearchViewModel,
    private val userSetting: UserSetting
) : suspend (CoroutineScope) -> UserContent? {
    override suspend fun invoke(scope: CoroutineScope) : UserContent? = model.affirmationUserRepository.database.getDao().getUserContent(userSetting.id)
}
