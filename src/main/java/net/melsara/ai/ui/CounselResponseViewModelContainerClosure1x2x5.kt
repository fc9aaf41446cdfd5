/*
 * Collects a stored answer (Counsel.Local) into the orbit state. Each emitted answer is first
 * inserted as a history record. If the insert succeeds, the record is put in sid, in the view
 * model and in the state. The typed sections then follow in a fixed order: content1, affirmations
 * 1 to 3, quotes 1 to 3 and related questions 1 to 3. content2 and content3 are stored but not
 * typed here. Afterwards the saved-content marks are checked, and the worker starts for the saved
 * record.
 */
package net.melsara.ai.ui

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import net.melsara.ai.data.database.user.entity.QuestionUserContent
import net.melsara.ai.data.model.QuestionContentWithStyle
import net.melsara.ai.ui.parameter.Counsel
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

/**
 * Shows a stored answer: it is saved to the history first, then each section is typed into the
 * state one character at a time, and the worker is started for the saved record at the end.
 */
internal class CounselResponseViewModelContainerClosure1x2x5(
    private val model: CounselResponseViewModel,
    private val intent: SimpleSyntax<CounselResponseViewModel.State, CounselResponseViewModel.SideEffect>,
    private val counsel: Counsel.Local,
    private val sid: AtomicReference<Any?>,
) : FlowCollector<QuestionContentWithStyle> {
    /**
     * Every emission repeats all of these steps and inserts another record.
     */
    override suspend fun emit(value: QuestionContentWithStyle) {
        model.databaseRepository.insertQuestionUserContent(
            QuestionUserContent(
                question = value.question,
                content1 = value.content1,
                content2 = value.content2,
                content3 = value.content3,
                affirmation1 = value.affirmation1,
                affirmation2 = value.affirmation2,
                affirmation3 = value.affirmation3,
                quote1 = value.quote1,
                quote2 = value.quote2,
                quote3 = value.quote3,
                relevantQuestion1 = value.relevantQuestion1,
                relevantQuestion2 = value.relevantQuestion2,
                relevantQuestion3 = value.relevantQuestion3,
                groupId = counsel.groupId,
                counselorId = counsel.typedStyleId,
                contentId = value.id
            )
        ).onSuccess {
            // sid is shared with the caller, and it is how the end of this method finds the saved
            // record.
            sid.set(it)
            model.currentUserContentId = it.id
            // A failed insert leaves sid, currentUserContentId and the state unchanged, and the
            // typing still goes on.
            intent.reduce(CounselResponseViewModelContainerClosure1x2x5x2x1(it))
        }
        // Each section is turned into a flow of its characters: "Hi" gives 'H' then 'i', and a
        // null section gives none. Every character passes its onEach step and then its collector,
        // which holds the intent. onStart runs before the first section of each group, even when
        // that section is empty.
        intent.reduce(CounselResponseViewModelContainerClosure1x2x5x3(value))
        (value.content1 ?: "").toList().asFlow().onEach(CounselResponseViewModelContainerClosure1x2x5x4())
            .onStart(CounselResponseViewModelContainerClosure1x2x5x5(intent))
            .collect(CounselResponseViewModelContainerClosure1x2x5x6(intent))
        (value.affirmation1 ?: "").toList().asFlow().onEach(CounselResponseViewModelContainerClosure1x2x5x7())
            .onStart(CounselResponseViewModelContainerClosure1x2x5x8(intent))
            .collect(CounselResponseViewModelContainerClosure1x2x5x9(intent))
        (value.affirmation2 ?: "").toList().asFlow().onEach(CounselResponseViewModelContainerClosure1x2x5x10())
            .collect(CounselResponseViewModelContainerClosure1x2x5x11<Char>(intent))
        (value.affirmation3 ?: "").toList().asFlow().onEach(CounselResponseViewModelContainerClosure1x2x5x12())
            .collect(CounselResponseViewModelContainerClosure1x2x5x13<Char>(intent))
        (value.quote1 ?: "").toList().asFlow().onEach(CounselResponseViewModelContainerClosure1x2x5x14())
            .onStart(CounselResponseViewModelContainerClosure1x2x5x15(intent))
            .collect(CounselResponseViewModelContainerClosure1x2x5x16<Char>(intent))
        (value.quote2 ?: "").toList().asFlow().onEach(CounselResponseViewModelContainerClosure1x2x5x17())
            .collect(CounselResponseViewModelContainerClosure1x2x5x18<Char>(intent))
        (value.quote3 ?: "").toList().asFlow().onEach(CounselResponseViewModelContainerClosure1x2x5x19())
            .collect(CounselResponseViewModelContainerClosure1x2x5x20(intent))
        (value.relevantQuestion1 ?: "").toList().asFlow().onEach(CounselResponseViewModelContainerClosure1x2x5x21())
            .onStart(CounselResponseViewModelContainerClosure1x2x5x22(intent))
            .collect(CounselResponseViewModelContainerClosure1x2x5x23(intent))
        (value.relevantQuestion2 ?: "").toList().asFlow().onEach(CounselResponseViewModelContainerClosure1x2x5x24())
            .collect(CounselResponseViewModelContainerClosure1x2x5x25(intent))
        (value.relevantQuestion3 ?: "").toList().asFlow().onEach(CounselResponseViewModelContainerClosure1x2x5x26())
            .collect(CounselResponseViewModelContainerClosure1x2x5x27(intent))
        // This reducer runs only after the last related question is fully collected.
        intent.reduce(CounselResponseViewModelContainerClosure1x2x5x28)
        // The worker starts only if sid holds a QuestionUserContent, so a failed insert starts
        // none. It is given the counsel's questionContentId.
        model.checkMyContents(intent)
        (sid.get() as? QuestionUserContent)?.let { model.startWorker(it, counsel.questionContentId) }
    }
}
