/*
 * Turns style rows from the database into TypedStyle values for callers that observe them as
 * flows. Both methods read from styleDao on Dispatchers.IO and map each row by its numeric
 * styleCode to one of seven TypedStyle kinds. A missing styleName becomes an empty string. A row
 * with a code outside 1 to 7 has no kind: the list drops it, while the single lookup emits null
 * for it, just as it does when no row matches.
 */
package net.melsara.ai.data.database.aiquestion

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapLatest

import net.melsara.ai.data.model.TypedStyle

class AiStyleDataSource(
    private val aiChatDatabase: AiChatDatabase
) {

    fun getAllStyles(): Flow<List<TypedStyle>> {
        // mapLatest drops an unfinished mapping when the DAO emits a newer list, and mapNotNull
        // skips unknown codes. For example, rows with codes 1, 9 and 3 give a two-item list of
        // WarmCounselor and FriendlyNeighbor.
        return aiChatDatabase.styleDao.getAllStyles().mapLatest { payload ->
            payload.mapNotNull { style ->
                when(style.styleCode) {
                    1 -> TypedStyle.WarmCounselor(style.styleCode, style.styleName ?: "")
                    2 -> TypedStyle.CoolHeadedPhilosopher(style.styleCode, style.styleName ?: "")
                    3 -> TypedStyle.FriendlyNeighbor(style.styleCode, style.styleName ?: "")
                    4 -> TypedStyle.EmotionalPoet(style.styleCode, style.styleName ?: "")
                    5 -> TypedStyle.WiseMentor(style.styleCode, style.styleName ?: "")
                    6 -> TypedStyle.LuckyHappy(style.styleCode, style.styleName ?: "")
                    7 -> TypedStyle.Commentary(style.styleCode, style.styleName ?: "")
                    else -> null
                }
            }
        }.catch {
            // Database errors end the flow quietly.
        }.flowOn(Dispatchers.IO)
    }

    fun getStyle(
        styleId: Int
    ): Flow<TypedStyle?> {
        // Repeats the same code-to-kind table as getAllStyles, so a new style kind has to be added
        // in both places to be recognised everywhere.
        return aiChatDatabase.styleDao.getStyle(styleId).mapLatest { style ->
            style?.let { style ->
                when (style.styleCode) {
                    1 -> TypedStyle.WarmCounselor(style.styleCode, style.styleName ?: "")
                    2 -> TypedStyle.CoolHeadedPhilosopher(style.styleCode, style.styleName ?: "")
                    3 -> TypedStyle.FriendlyNeighbor(style.styleCode, style.styleName ?: "")
                    4 -> TypedStyle.EmotionalPoet(style.styleCode, style.styleName ?: "")
                    5 -> TypedStyle.WiseMentor(style.styleCode, style.styleName ?: "")
                    6 -> TypedStyle.LuckyHappy(style.styleCode, style.styleName ?: "")
                    7 -> TypedStyle.Commentary(style.styleCode, style.styleName ?: "")
                    else -> null
                }
            }
        }.catch {
            // Database errors end the flow quietly.
        }.flowOn(Dispatchers.IO)
    }
}
