/*
 * Looks up the bookmark whose subject code equals the user content's id. Returns null without
 * touching the database when the content or its id is null.
 */
package net.melsara.ui.search

import kotlinx.coroutines.CoroutineScope
import lib.page.core.Bookmark
import lib.page.core.UserContent

class FetchMyContentSubjectJob(
    private val model: SearchViewModel,
    private val userContent: UserContent?
) : suspend (CoroutineScope) -> Bookmark? {
    override suspend fun invoke(scope: CoroutineScope) : Bookmark? {
        val bookmark = if(userContent?.id != null){
            val id = userContent.id
            model.affirmationRepository.database.getDao().getSubjectByCode(id)
        } else{
            null
        }
        return bookmark
    }
}
