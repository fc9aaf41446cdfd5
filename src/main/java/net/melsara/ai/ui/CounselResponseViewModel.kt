/*
 * Runs a counsel response screen on Orbit MVI. State holds the streamed answer, split into body
 * text, an intro, three affirmations, three quotes and three relevant questions, along with many
 * loading and status flags. SideEffect carries one-shot navigation, toast and share events to the
 * UI. Construction starts three long-running intents that map container.stateFlow to a key, drop
 * repeats and run upstream work on the IO dispatcher. requestGptApi builds a prompt from the
 * Counsel and collects the remote stream, while setContentLevel and setQuoteContentLevel route
 * each streamed character into State by a numeric level.
 */
package net.melsara.ai.ui

import android.content.res.Resources
import android.provider.Settings
import android.view.WindowManager
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.google.firebase.firestore.FirebaseFirestore
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest
import lib.page.core.BaseApplication2
import lib.page.core.util.CLog
import lib.page.core.util.EventLogger
import net.melsara.R
import net.melsara.ai.AiCounselActivity
import net.melsara.ai.data.DatabaseRepository
import net.melsara.ai.data.RemoteRepository
import net.melsara.ai.data.SystemRepository
import net.melsara.ai.data.common.di.DefaultDispatcherExecutor
import net.melsara.ai.data.database.user.entity.QuestionUserContent
import net.melsara.ai.data.model.EvaluateMode
import net.melsara.ai.data.model.QuestionContentWithStyle
import net.melsara.ai.data.model.SentenceState
import net.melsara.ai.data.model.TypedStyle
import net.melsara.ai.data.network.entity.ChatRequestModel
import net.melsara.ai.ui.adapter.PopularQuestionAdapter
import net.melsara.ai.ui.adapter.StyleAdapter
import net.melsara.ai.ui.parameter.Counsel
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

/**
 * systemRepository, databaseRepository and savedStateHandle are internal, so other code in the
 * module can read them. The executor is not stored and only reaches the two adapters. resources
 * supplies the copy text and toast strings.
 */
class CounselResponseViewModel(
    internal val systemRepository: SystemRepository,
    internal val databaseRepository: DatabaseRepository,
    private val remoteRepository: RemoteRepository,
    @DefaultDispatcherExecutor executor: Executor,
    internal val savedStateHandle: SavedStateHandle,
    private val resources: Resources
) : ViewModel(), ContainerHost<CounselResponseViewModel.State, CounselResponseViewModel.SideEffect> {

    /**
     * saveEvaluateQuestion reads this to build the Firestore document ID as androidId + "_" +
     * currentUserContentId. For example, an ID of abc and 17 gives abc_17. While it is still 0,
     * the target is abc_0.
     */
    var currentUserContentId: Int = 0
    /**
     * Property initializers run in declaration order, so this adapter is built before container is
     * assigned and before init runs. A callback fired during construction would see no container
     * yet.
     */
    val popularQuestionAdapter = PopularQuestionAdapter(
        executor,
        CounselResponseViewModelPopularQuestionAdapterClosure(this)
    )
    /**
     * This is built the same way as popularQuestionAdapter, in RegenerateResponse mode, and it
     * also receives this view model before container exists.
     */
    val styleAdapter = StyleAdapter(
        executor,
        StyleAdapter.Type.RegenerateResponse,
        CounselResponseViewModelStyleAdapterClosure(this)
    )
    /**
     * This is public and mutable and starts at SOFT_INPUT_ADJUST_RESIZE. Nothing in this class
     * reads or changes it.
     */
    var cachedSoftInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE

    /**
     * The container starts from a default State, so every loading flag is true and all text is
     * empty. The lambda is the container's onCreate, which queues its two intents separately from
     * the three in init.
     */
    override val container: Container<State, SideEffect> = container(State()) {
        intent(transformer = CounselResponseViewModelContainerClosure1x1(this@CounselResponseViewModel))
        intent(transformer = CounselResponseViewModelContainerClosure1x2(this@CounselResponseViewModel))
    }

    /**
     * Each of these intents collects stateFlow, which never completes, so the three pipelines keep
     * running until the container's scope is cancelled.
     */
    init {
        intent {
            val allStyles = databaseRepository.getAllStyles()
            // Mapping to a projection and then applying distinctUntilChanged means the combine
            // re-emits only when that projection changes. Without it, it would re-emit on every
            // per-character reduce made while streaming.
            val stateFlow = container.stateFlow
                .map(CounselResponseViewModelClosure1x1())
                .distinctUntilChanged()
            // catch sits before flowOn, so it handles errors from getAllStyles, map and combine.
            // flowOn moves that upstream work to IO, while collectLatest cancels a still-running
            // handler when a newer pair arrives.
            combine(allStyles, stateFlow, CounselResponseViewModelClosure1x2())
                .catch(CounselResponseViewModelClosure1x3())
                .flowOn(Dispatchers.IO)
                .collectLatest(CounselResponseViewModelClosure1x4(this@CounselResponseViewModel))
        }
        intent {
            // transformLatest cancels the inner flow for the previous key as soon as the key
            // changes. The downstream uses plain collect, so emissions are handled one at a time
            // in order. Its collector receives the intent's syntax rather than the view model.
            container.stateFlow
                .map(CounselResponseViewModelClosure2x1())
                .distinctUntilChanged()
                .transformLatest(
                    CounselResponseViewModelInvokeSuspendInlinedFlatMapLatestClosure2x1(this@CounselResponseViewModel)
                )
                .catch(CounselResponseViewModelClosure2x3())
                .flowOn(Dispatchers.IO)
                .collect(CounselResponseViewModelClosure2x4(this))
        }
        intent {
            // This pipeline adds a map step that receives the view model after the latest-only
            // transform. Like the first pipeline, it ends in collectLatest, so slow handling of
            // one value is dropped when the next one arrives.
            container.stateFlow
                .map(CounselResponseViewModelClosure3x1())
                .distinctUntilChanged()
                .transformLatest(
                    CounselResponseViewModelInvokeSuspendInlinedFlatMapLatestClosure3x1(this@CounselResponseViewModel)
                )
                .map(CounselResponseViewModelClosure3x3(this@CounselResponseViewModel))
                .catch(CounselResponseViewModelClosure3x4())
                .flowOn(Dispatchers.IO)
                .collectLatest(CounselResponseViewModelClosure3x5(this@CounselResponseViewModel))
        }
    }

    /**
     * Because State is a data class, equality compares every field. selectedTypedStyle is nullable
     * and defaults to WarmCounselor(0, "", false), and isSharedMyQuestion defaults to true.
     */
    data class State(
        val counsel: Counsel = Counsel.Unspecified,
        val question: String = "",
        val selectedTypedStyle: TypedStyle? = TypedStyle.WarmCounselor(
            0,
            "",
            false
        ),
        val content1: String = "",
        val introduceContent: String = "",
        val affirmation1: SentenceState = SentenceState.NOCHECK(),
        val affirmation2: SentenceState = SentenceState.NOCHECK(),
        val affirmation3: SentenceState = SentenceState.NOCHECK(),
        val relevantQuestion1: String = "",
        val relevantQuestion2: String = "",
        val relevantQuestion3: String = "",
        val quote1: SentenceState = SentenceState.NOCHECK(),
        val quote2: SentenceState = SentenceState.NOCHECK(),
        val quote3: SentenceState = SentenceState.NOCHECK(),
        val groupId: Int = 0,
        val isSharedMyQuestion: Boolean = true,
        val relatedQuestion: String = "",
        val canRequestFollowUpQuestion: Boolean = false,
        val isContent1Loading: Boolean = true,
        val isIntroduceContentLoading: Boolean = true,
        val isAffirmationLoading: Boolean = true,
        val isRelevantQuestionLoading: Boolean = true,
        val isQuoteLoading: Boolean = true,
        val isRequestFollowUpQuestionAvailable: Boolean = true,
        val isShowIntroduceField: Boolean = false,
        val hasContent2: Boolean = false,
        val isContentLoaded: Boolean = false,
        val isLoading: Boolean = true,
        val isStreaming: Boolean = false,
        val isError: Boolean = false,
        val isRetrying: Boolean = false,
        val isRefreshing: Boolean = false,
        val isCheckingSentence: Boolean = false,
        val isDone: Boolean = false,
        val isOpinionFailed: Boolean = false,
        val isPromptView: Boolean = false
    )

    /**
     * These are posted once through postSideEffect. Data subclasses compare by value, but
     * ClickEvaluate and InsertMyContent are plain classes, so two instances with the same argument
     * are not equal.
     */
    sealed class SideEffect {
        data class PopBackstack(val isAnotherCounsel: Boolean) : SideEffect()
        object ShowQuestionHistory : SideEffect()
        object Finish : SideEffect()
        // The counsel is passed as a JSON string together with lastId, so the receiver must decode
        // it.
        data class NavigateToRequestAnotherCounsel(
            val counselJson: String,
            val lastId: Int
        ) : SideEffect()
        object DownloadImage : SideEffect()
        object ShareImage : SideEffect()
        data class ShowToast(val text: String) : SideEffect()
        class ClickEvaluate(val evaluateMode: EvaluateMode) : SideEffect()
        object ClickReport : SideEffect()
        object GoToTop : SideEffect()
        object SubmitOpinion : SideEffect()
        data class NavigateToRequestFollowUpQuestion(val counselJson: String, val lastId: Int) : SideEffect()
        data class NavigateToRequestReselectCounselor(val counselJson: String, val typedStyleJson: String) : SideEffect()
        class InsertMyContent(val categoryCode: Int) : SideEffect()
    }

    /**
     * The event is logged and the repository is written before the reduce. If
     * setCheckedSharedQuestion throws, the state keeps its old share flag.
     */
    fun onCheckedShareChanged(checked: Boolean) {
        intent {
            EventLogger.sendEventLog("ai_click_response_share_question")
            systemRepository.setCheckedSharedQuestion(checked)
            reduce(CounselResponseViewModelOnCheckedShareChangedClosure1x1(checked))
        }
    }

    fun onClickSubmitOpinion() {
        // Each click starts a fresh intent whose body is the given transformer object. Repeated
        // taps therefore queue repeated runs.
        intent(transformer = CounselResponseViewModelOnClickSubmitOpinionClosure())
    }

    fun onClickReport() {
        intent(transformer = CounselResponseViewModelOnClickReportClosure())
    }

    fun onClickDownloadImage() {
        intent(transformer = CounselResponseViewModelOnClickDownloadImageClosure())
    }

    fun onClickShareImage() {
        intent(transformer = CounselResponseViewModelOnClickShareImageClosure())
    }

    fun onClickBack() {
        intent(transformer = CounselResponseViewModelOnClickBackClosure())
    }

    fun onClickShowQuestionHistory() {
        intent(transformer = CounselResponseViewModelOnClickShowQuestionHistoryClosure())
    }

    fun onClickEditOpinion() {
        intent(transformer = CounselResponseViewModelOnClickEditOpinionClosure())
    }

    /**
     * This copies the State passed in by the caller, not the container's current state. The caller
     * decides which snapshot ends up on the clipboard.
     */
    fun onClickTextCopy(state: State) {
        intent {
            // Logging, resource lookups and string building all sit inside runCatching. Any
            // exception yields null, in which case nothing is copied and no toast is shown.
            val text = runCatching {
                EventLogger.sendEventLog("ai_click_response_copy_text")
                // Sections follow a fixed order: question, response, three affirmations, three
                // quotes, three relevant questions, closing line. Each header starts with ● and
                // every entry ends with a newline, so empty fields still leave blank lines. For
                // example, question Q and content A produce
                // "●<my_question>\nQ\n●<response_template>\nA\n" before the affirmations.
                val builder = StringBuilder()

                // 내가 한 질문
                builder.append("●" + resources.getString(R.string.my_question) + "\n")
                builder.append(state.question + "\n")

                // AI 상담 내용
                builder.append("●" + resources.getString(R.string.response_template, state.selectedTypedStyle?.name) + "\n")
                builder.append(state.content1 + "\n")

                // 긍정 확언
                builder.append("●" + resources.getString(R.string.positive_affirmation) + "\n")
                builder.append(state.affirmation1.text + "\n")
                builder.append(state.affirmation2.text + "\n")
                builder.append(state.affirmation3.text + "\n")

                // 인생 명언
                builder.append("●" + resources.getString(R.string.life_quote) + "\n")
                builder.append(state.quote1.text + "\n")
                builder.append(state.quote2.text + "\n")
                builder.append(state.quote3.text + "\n")

                // 연관 질문
                builder.append("●" + resources.getString(R.string.relevant_question_title) + "\n")
                builder.append(state.relevantQuestion1 + "\n")
                builder.append(state.relevantQuestion2 + "\n")
                builder.append(state.relevantQuestion3 + "\n")

                // 마지막 멘트
                builder.append(resources.getString(R.string.str_ai_text_copy) + "\n")
                builder.toString()
            }.getOrNull()
            text?.run {
                // The clipboard write is wrapped separately. The completion toast is posted only
                // when it succeeds, and a failure passes silently.
                val quiet = runCatching {
                    systemRepository.addToClipboard("copy", text)
                }
                if (quiet.isSuccess) {
                    postSideEffect(SideEffect.ShowToast(resources.getString(R.string.complete_copy)))
                }
            }
        }
    }

    fun onClickRequestAnotherCounsel() {
        intent(transformer = CounselResponseViewModelOnClickRequestAnotherCounselClosure())
    }

    fun onClickEnterFollowUpQuestion(counsel: Counsel) {
        // The counsel and this view model are handed to the transformer, so the follow-up flow can
        // reach repositories and state helpers.
        intent(transformer = CounselResponseViewModelOnClickEnterFollowUpQuestionClosure(counsel, this))
    }

    fun onClickFinish() {
        intent(transformer = CounselResponseViewModelOnClickFinishClosure())
    }

    fun onClickGoToTop() {
        intent(transformer = CounselResponseViewModelOnClickGoToTopClosure())
    }

    /**
     * position and item are passed along with the view model, so the transformer can act on the
     * tapped row.
     */
    internal fun onClickPopularQuestion(item: QuestionContentWithStyle, position: Int) {
        intent(transformer = CounselResponseViewModelOnClickPopularQuestionClosure(position, item, this))
    }

    fun onClickRelevantQuestion(question: String, position: Int) {
        intent(transformer = CounselResponseViewModelOnClickRelevantQuestionClosure(position, question, this))
    }

    fun onClickRefresh(typedStyleId: Int) {
        intent {
            // The log is sent inside the outer intent before the nested intent is queued. That
            // guarantees the event is logged before the refresh transformer runs.
            EventLogger.sendEventLog("ai_click_response_refresh_popular_question")
            intent(transformer = CounselResponseViewModelOnClickRefreshClosure1x1(this@CounselResponseViewModel, typedStyleId))
        }
    }

    internal fun onClickReselectCounselor(typedStyle: TypedStyle) {
        // The chosen TypedStyle is captured by the transformer. Nothing else in this class changes
        // selectedTypedStyle directly.
        intent(transformer = CounselResponseViewModelOnClickReselectCounselorClosure(typedStyle))
    }

    // Builds the prompt for the counsel type and streams the response into the state.
    suspend fun requestGptApi(content: Counsel, syntax: SimpleSyntax<State, SideEffect>) {
        // The collector reads the question through this reference. It starts as "" and is replaced
        // only for Remote and Interpret counsels.
        val question = AtomicReference<String?>("")
        // Only Remote and Interpret produce a prompt. Any other Counsel returns here, with no
        // request and no state change.
        val prompt = when (content) {
            is Counsel.Remote -> {
                question.set(content.question)
                ChatRequestModel.getCounselPrompt(
                    content.question,
                    systemRepository.getUserInformation(),
                    content.typedStyleId,
                    content.messageModels
                )
            }
            is Counsel.Interpret -> {
                question.set(content.question)
                // For subjectCode 2 or 100002, a reduce runs before the prompt is built, and the
                // final prompt argument is false. Every other code skips the reduce and passes
                // true.
                if (content.subjectCode == 2 || content.subjectCode == 100002) {
                    syntax.reduce(CounselResponseViewModelRequestGptApiPromptClosure)
                }
                ChatRequestModel.getInterpretPrompt(
                    content.question,
                    systemRepository.getUserInformation(),
                    content.typedStyleId,
                    content.subjectCode != 2 && content.subjectCode != 100002
                )
            }
            else -> null
        } ?: return

        // This is the per-stream parsing state: both levels start at 0, sentenceIndex at 1, and
        // all builders empty. They are created fresh on each call, so two requests never share
        // progress. They are wrapped in AtomicReference so the collector object can replace their
        // values.
        val contentLevel = AtomicReference<Int?>(0)
        val quoteContentLevel = AtomicReference<Int?>(0)
        val responseBuilder = AtomicReference<StringBuilder?>(StringBuilder())
        val tagBuilder = AtomicReference<StringBuilder?>(StringBuilder())
        val sentenceIndex = AtomicReference<Int?>(1)
        val sentenceBuilder = AtomicReference<StringBuilder?>(StringBuilder())
        // collect suspends until the remote stream completes. Each element goes to one collector
        // that holds every reference, the counsel, the syntax and the question.
        remoteRepository.invoke(prompt).collect(
            CounselResponseViewModelRequestGptApiClosure2(
                responseBuilder,
                this,
                contentLevel,
                sentenceIndex,
                quoteContentLevel,
                sentenceBuilder,
                tagBuilder,
                content,
                syntax,
                question
            )
        )
    }

    fun saveEvaluateQuestion(evaluate: Int? = null, opinion: String? = null) {
        intent {
            // The ANDROID_ID from the app context forms the first half of the document ID.
            val androidId = Settings.Secure.getString(BaseApplication2.getAppContext().contentResolver, Settings.Secure.ANDROID_ID);
            CLog.d("JDOE_0902", "currentUserContentId =  " + currentUserContentId)

            val db = FirebaseFirestore.getInstance()
            // Firestore update only modifies an existing document, so these writes succeed only
            // when a document with this ID already exists. The intent ends as soon as the requests
            // are issued, without waiting for their results.
            db.collection(AiCounselActivity.FIRESTORE_COLLECTION_NAME)
                .document(androidId + "_" + currentUserContentId)
                .also { ref ->
                    evaluate?.let {
                        ref.update("rating", it)
                            .addOnSuccessListener(CounselResponseViewModelSaveEvaluateQuestionClosure1x1x1)
                            .addOnFailureListener{

                            }
                    }
                    opinion?.run {
                        ref.update("opinion", this)
                            .addOnSuccessListener(CounselResponseViewModelSaveEvaluateQuestionClosure1x2x1)
                            .addOnFailureListener{

                            }
                    }
                }
        }
    }

    // Stores which of the affirmations and quotes are already saved as the user's content.
    suspend fun checkMyContents(syntax: SimpleSyntax<State, SideEffect>) {
        // Affirmations are passed as raw text. Quotes first go through makeQuoteState, which fills
        // main and sub where the text splits cleanly.
        val texts = listOf(
            syntax.state.affirmation1.text,
            syntax.state.affirmation2.text,
            syntax.state.affirmation3.text
        )
        val quotes = listOf(
            makeQuoteState(syntax.state.quote1),
            makeQuoteState(syntax.state.quote2),
            makeQuoteState(syntax.state.quote3)
        )
        // A failed repository result becomes null, so no reduce happens and the stored flags keep
        // their values.
        databaseRepository.checkMyContents(texts, quotes).getOrNull()?.let {
            syntax.reduce(CounselResponseViewModelCheckMyContentsClosure2x1(syntax, it))
        }
    }

    fun onClickMyContent(content: SentenceState) {
        // The tapped SentenceState and the view model go to the transformer.
        intent(transformer = CounselResponseViewModelOnClickMyContentClosure(content, this))
    }

    fun onClickEvaluate(evaluateMode: EvaluateMode) {
        intent(transformer = CounselResponseViewModelOnClickEvaluateClosure(evaluateMode))
    }

    /**
     * This changes the given SentenceState in place and returns that same instance. When
     * sliceQuote returns null, main and sub keep whatever they held before.
     */
    fun makeQuoteState(state: SentenceState): SentenceState {
        state.let{
            val quotes = sliceQuote(it.text)
            quotes?.let {
                val cc0 = it.first.trim()
                val cc1 = it.second.trim()
                state.main = cc0
                state.sub = cc1
            }
            return state
        }
    }

    /**
     * The quote is split on the em dash and must yield exactly two parts. For example, "Know
     * thyself — Socrates" gives ("Know thyself", "Socrates"), while text with no dash or with two
     * dashes gives null.
     */
    fun sliceQuote(quote: String) : Pair<String, String>?{
        val quotes = quote.split(*arrayOf("—"))
        if(quotes.size == 2){
            val cc0 = quotes[0].trim()
            val cc1 = quotes[1].trim()
            return Pair(cc0,cc1)
        }

        return null
    }

    // Routes a streamed character to the reducer of the given content level.
    suspend fun setContentLevel(contentLevel: Int, newChar: Char, syntax: SimpleSyntax<State, SideEffect>) {
        // Only levels 1, 3, 4, 5, 7, 8, 9, 11, 12 and 13 reach a reducer. Any other level, such as
        // 0, 2, 6 or 10, drops the character. For example, level 2 with 'a' changes nothing.
        when (contentLevel) {
            1 -> syntax.reduce(CounselResponseViewModelSetContentLevelClosure2(newChar))
            3 -> syntax.reduce(CounselResponseViewModelSetContentLevelClosure3(newChar))
            4 -> syntax.reduce(CounselResponseViewModelSetContentLevelClosure4(newChar))
            5 -> syntax.reduce(CounselResponseViewModelSetContentLevelClosure5(newChar))
            7 -> syntax.reduce(CounselResponseViewModelSetContentLevelClosure6(newChar))
            8 -> syntax.reduce(CounselResponseViewModelSetContentLevelClosure7(newChar))
            9 -> syntax.reduce(CounselResponseViewModelSetContentLevelClosure8(newChar))
            11 -> syntax.reduce(CounselResponseViewModelSetContentLevelClosure9(newChar))
            12 -> syntax.reduce(CounselResponseViewModelSetContentLevelClosure10(newChar))
            13 -> syntax.reduce(CounselResponseViewModelSetContentLevelClosure11(newChar))
        }
    }

    // Routes a streamed character to the reducer of the given quote content level.
    suspend fun setQuoteContentLevel(contentLevel: Int, newChar: Char, syntax: SimpleSyntax<State, SideEffect>) {
        // Only levels 1, 2, 4, 5, 6, 8, 9, 10, 12, 13 and 14 reach a reducer. Levels 0, 3, 7 and
        // 11, and any above 14, drop the character.
        when (contentLevel) {
            1 -> syntax.reduce(CounselResponseViewModelSetQuoteContentLevelClosure2(newChar))
            2 -> syntax.reduce(CounselResponseViewModelSetQuoteContentLevelClosure3(newChar))
            4 -> syntax.reduce(CounselResponseViewModelSetQuoteContentLevelClosure4(newChar))
            5 -> syntax.reduce(CounselResponseViewModelSetQuoteContentLevelClosure5(newChar))
            6 -> syntax.reduce(CounselResponseViewModelSetQuoteContentLevelClosure6(newChar))
            8 -> syntax.reduce(CounselResponseViewModelSetQuoteContentLevelClosure7(newChar))
            9 -> syntax.reduce(CounselResponseViewModelSetQuoteContentLevelClosure8(newChar))
            10 -> syntax.reduce(CounselResponseViewModelSetQuoteContentLevelClosure9(newChar))
            12 -> syntax.reduce(CounselResponseViewModelSetQuoteContentLevelClosure10(newChar))
            13 -> syntax.reduce(CounselResponseViewModelSetQuoteContentLevelClosure11(newChar))
            14 -> syntax.reduce(CounselResponseViewModelSetQuoteContentLevelClosure12(newChar))
        }
    }

    /**
     * questionContentId defaults to 0 but may be null, and contentExplanation defaults to null.
     * Both go to the transformer unchanged, together with the data and the view model.
     */
    fun startWorker(data: QuestionUserContent, questionContentId: Int? = 0, contentExplanation: String? = null) {
        intent(
            transformer = CounselResponseViewModelStartWorkerClosure(data, questionContentId, this, contentExplanation)
        )
    }

}
