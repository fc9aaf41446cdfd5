package net.melsara.ui.search

import kotlinx.coroutines.CoroutineScope
import lib.page.core.UserSetting

/**
 * Re-reads the stored setting by the given setting's id; null when no row matches.
 */
class FetchMyContentPropertyJob(
    private val model: SearchViewModel,
    private val userSetting: UserSetting
) : suspend (CoroutineScope) -> UserSetting? {
    override suspend fun invoke(scope: CoroutineScope) : UserSetting? = model.affirmationUserRepository.database.getDao().getUserSettingById(userSetting.id)
}
