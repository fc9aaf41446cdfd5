/*
 * Builds affirmation items from the user's own settings, pairs each with its property record from
 * one batched lookup, and emits the whole list.
 */
package net.melsara.myAffirmation

import lib.page.core.UserContent
import lib.page.core.UserSetting
import lib.page.core.util.CLog
import net.melsara.data.AffirmationItem

class MyAffirmationListLoader(private val model: UserAffirmationViewModel) : suspend (List<UserSetting>) -> Unit {
    override suspend fun invoke(userSettings: List<UserSetting>) {
        val idList = userSettings.map { it.id }
        val resultList = model.userRepository.getByIds(idList)

        val list = arrayListOf<AffirmationItem>()
        userSettings.forEachIndexed { _, it ->
            val userContent = resultList.filter { it2 -> it2.id == it.id }.getOrNull(0)
            if (userContent != null) {
                list.add(AffirmationItem(
                    myContent = it,
                    property = userContent
                ))
            } else {
                // A setting without a stored record is still listed, with a default UserContent
                // built from its id. Nothing here is dropped or deduplicated.
                list.add(
                    AffirmationItem(
                        myContent = it,
                        property = UserContent(it.id, false, true)
                    )
                )
            }
        }
        CLog.d("JSMITH"," it RE size ${userSettings.size}")
        model._affirmationList.emit(list)
    }
}
