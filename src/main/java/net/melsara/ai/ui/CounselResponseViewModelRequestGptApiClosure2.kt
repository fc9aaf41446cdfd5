/*
 * Collects streamed chat-completion chunks for a counsel answer, splits the text into content
 * levels, and feeds each visible character to the view model. When the stream ends, it saves the
 * finished answer. The counters and buffers live in AtomicReference holders supplied by the
 * caller, so parsing state carries over from one chunk to the next within a stream. On SUCCESS,
 * each character passes through a small state machine: runs of '#' open headers whose text is
 * hidden, '@' moves to the next level, and the newline owed after either is dropped. On END, the
 * fields built up in the store state are written to the database.
 */
package net.melsara.ai.ui

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import kotlinx.coroutines.delay
import org.orbitmvi.orbit.syntax.simple.reduce
import lib.page.core.util.CLog
import net.melsara.ai.data.database.user.entity.QuestionUserContent
import net.melsara.ai.data.network.entity.ChatGPTRequest
import net.melsara.ai.ui.parameter.Counsel
import net.melsara.ai.util.ResponseFormat
import net.melsara.ai.util.Status

/**
 * Every holder except question must already contain a value before the first emit, because each is
 * read with !! and a null would throw.
 */
internal class CounselResponseViewModelRequestGptApiClosure2(
    private val tmp: AtomicReference<StringBuilder?>,
    private val viewModel:CounselResponseViewModel,
    private val coverCount: AtomicReference<Int?>,
    private val contentLevel: AtomicReference<Int?>,
    private val removeCount: AtomicReference<Int?>,
    private val partChecker: AtomicReference<StringBuilder?>,
    private val tmpResult: AtomicReference<StringBuilder?>,
    private val counsel:Counsel,
    private val store: SimpleSyntax<CounselResponseViewModel.State, CounselResponseViewModel.SideEffect>,
    private val question: AtomicReference<String?>,
):FlowCollector<ResponseFormat<ChatGPTRequest>> {
    override suspend fun emit(value: ResponseFormat<ChatGPTRequest>) {
        when (value.status) {
            Status.SUCCESS -> {
                // Only the first choice's delta is read, and a chunk with no content is skipped
                // entirely.
                val content:String? = value.data?.choices?.getOrNull(0)?.delta?.content
                if(content != null) {
                    for (it in content) {
                        // tmp keeps the raw stream, headers and markers included, and is only used
                        // in the end log.
                        tmp.get()!!.append(it)
                        // '#' runs mark a section header; the first '#' opens the next content level
                        if(it=='#'){
                            coverCount.set(coverCount.get()!! + 1)
                            // Only the first '#' of a run changes the level, so "##" moves up one
                            // level and owes one newline drop.
                            if(coverCount.get() == 1){
                                contentLevel.set(contentLevel.get()!! + 1)
                                removeCount.set(removeCount.get()!! + 1)
                            }else if(coverCount.get() == 4){
                                coverCount.set(0)
                                partChecker.set(StringBuilder())
                            }
                            continue
                        }
                        // A newline straight after exactly two '#' ends the header and cancels the
                        // newline drop owed by the opening '#'. For example, in "##Part1\n" the
                        // level rises, "Part1" resets it to 1, and removeCount returns to its
                        // earlier value.
                        if(it=='\n' && coverCount.get() == 2){
                            removeCount.set(removeCount.get()!! - 1)
                            coverCount.set(0)
                            continue
                        }
                        // Header text is collected apart and never shown
                        if(coverCount.get() != 0){
                            partChecker.get()!!.append(it)
                            if(partChecker.get().toString() == "Part1"){
                                contentLevel.set(1)
                            }
                            if(partChecker.get().toString() == "Part 1"){
                                contentLevel.set(1)
                            }
                            continue
                        }
                        // Outside a header, each pending removal swallows one newline, so the
                        // blank line after a header or '@' never reaches the view.
                        if(it =='\n' && removeCount.get() != 0){
                            removeCount.set(removeCount.get()!! - 1)
                            continue
                        }
                        // '@' moves to the next level without any header text and owes one newline
                        // drop.
                        if(it=='@'){
                            contentLevel.set(contentLevel.get()!! + 1)
                            removeCount.set(removeCount.get()!! + 1)
                            continue
                        }
                        // Each character that gets this far is both stored and shown at the
                        // current level.
                        tmpResult.get()!!.append(it)
                        // Interpret counsels with subject code 2 or 100002 route characters to the
                        // quote fields; every other counsel uses the normal field order.
                        if(counsel is Counsel.Interpret && (counsel.subjectCode == 2 || counsel.subjectCode == 100002)){
                            viewModel.setQuoteContentLevel(contentLevel.get()!!, it,store)
                        }else {
                            viewModel.setContentLevel(contentLevel.get()!!, it,store)
                        }
                    }

                    // Because Flow emission waits for emit to return, this 10 ms pause after each
                    // chunk also slows the producer.
                    delay(10L)
                }
            }
            Status.END -> {
                CLog.d("DEVTAG_0904","end ${tmp.get()}")

                // Any exception here is swallowed, including a null question, so a failed save
                // leaves the state untouched.
                runCatching {
                    val resultTemp = QuestionUserContent(
                        question = question.get()!!,
                        content1 = store.state.content1,
                        content2 = store.state.introduceContent,
                        affirmation1 = store.state.affirmation1.text,
                        affirmation2 = store.state.affirmation2.text,
                        affirmation3 = store.state.affirmation3.text,
                        relevantQuestion1 = store.state.relevantQuestion1,
                        relevantQuestion2 = store.state.relevantQuestion2,
                        relevantQuestion3 = store.state.relevantQuestion3,
                        quote1 = store.state.quote1.text,
                        quote2 = store.state.quote2.text,
                        quote3 = store.state.quote3.text,
                        groupId = counsel.groupId,
                        counselorId = counsel.typedStyleId
                    )

                    // Runs only when the insert result is a success. It refreshes the user's
                    // contents, puts the saved record into the state, and starts the worker.
                    viewModel.databaseRepository.insertQuestionUserContent(resultTemp).onSuccess { responseData ->
                        viewModel.checkMyContents(store)
                        store.reduce(CounselResponseViewModelRequestGptApiClosure2x2x1x1(responseData))
                        // For Interpret, the explanation is "subjectCode - itemId", such as "2 -
                        // 15"; for any other counsel it is null.
                        viewModel.startWorker(responseData, contentExplanation = if(counsel is Counsel.Interpret) "${counsel.subjectCode} - ${counsel.itemId}" else null)
                        viewModel.currentUserContentId = responseData.id
                    }
                }
            }
            else -> {}
        }
    }
}
