/*
 * Saves a not-yet-saved response sentence as the user's own content, then marks it saved in state.
 * It writes a UserSetting row through the model's database repository, finds which of the six
 * affirmation and quote slots holds the sentence, logs that slot's event, and swaps the slot for
 * its ALREADY form. It then posts an InsertMyContent side effect with the category code.
 */
package net.melsara.ai.ui

import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import lib.page.core.UserSetting
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import lib.page.core.util.EventLogger
import net.melsara.ai.data.model.SentenceState
import net.melsara.category.CategoryViewModel

internal suspend fun SimpleSyntax<CounselResponseViewModel.State,
        CounselResponseViewModel.SideEffect>.onClickMyContent(
    content: SentenceState,
    model: CounselResponseViewModel,
) {
    // Only NOHAVE content goes on; any other state returns before the insert, the state change and
    // the side effect.
    if (content !is SentenceState.NOHAVE) return
    // For the my-content category the full text becomes the title with no subtitle; for other
    // categories main and sub fill title and subtitle. The registration date is the current time
    // in epoch milliseconds.
    model.databaseRepository.insertMyContent(
        UserSetting(
            categoryCode = content.categoryCode,
            title = if (content.categoryCode == CategoryViewModel.CODE_CATEGORY_MY_CONTENT) content.text else content.main,
            subTitle = if (content.categoryCode == CategoryViewModel.CODE_CATEGORY_MY_CONTENT) null else content.sub,
            registeredDate = System.currentTimeMillis()
        )
    )
    // Slots are compared with equals from top to bottom, so only the first equal slot is updated.
    // Content that matches no slot is still inserted and still posts the side effect.
    when (content) {
        state.affirmation1 -> {
            EventLogger.sendEventLog("ai_click_response_affirmation_1")
            // The slot is replaced with an ALREADY that carries the same four fields, so nothing about
            // the sentence is lost.
            reduce { state.copy(affirmation1 = content.toAlready()) }
        }

        state.affirmation2 -> {
            EventLogger.sendEventLog("ai_click_response_affirmation_2")
            reduce { state.copy(affirmation2 = content.toAlready()) }
        }

        state.affirmation3 -> {
            EventLogger.sendEventLog("ai_click_response_affirmation_3")
            reduce { state.copy(affirmation3 = content.toAlready()) }
        }

        state.quote1 -> {
            EventLogger.sendEventLog("ai_click_response_quote_1")
            reduce { state.copy(quote1 = content.toAlready()) }
        }

        state.quote2 -> {
            EventLogger.sendEventLog("ai_click_response_quote_2")
            reduce { state.copy(quote2 = content.toAlready()) }
        }

        state.quote3 -> {
            EventLogger.sendEventLog("ai_click_response_quote_3")
            reduce { state.copy(quote3 = content.toAlready()) }
        }
        else -> {}
    }
    postSideEffect(CounselResponseViewModel.SideEffect.InsertMyContent(content.categoryCode))
}
