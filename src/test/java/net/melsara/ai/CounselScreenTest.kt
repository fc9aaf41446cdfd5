/*
 * End-to-end Robolectric tests of the AI counsel screen, each starting from MainActivity and
 * ending in an AiCounselActivity built from the intent MainActivity started. The helpers form one
 * path: counselScreen opens the screen, ask types a question and taps Send, and answer waits until
 * a new CounselResponseFragment has finished and bound its last part. Tests therefore read the ten
 * PARTS only once they are complete. sent reads the JSON bodies the chat host recorded, so tests
 * can check the role:content messages each request carried, in order. Waiting idles the main
 * looper between short real sleeps, since work on other threads posts back to it.
 */
package net.melsara.ai

import android.app.Activity
import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.serialization.json.Json
import lib.page.core.idleMainFor
import lib.page.core.idleMainUntil
import lib.page.core.texts
import net.melsara.R
import net.melsara.ai.ui.ChooseCounselorDialogFragment
import net.melsara.ai.ui.ChooseCounselorInstantDialogFragment
import net.melsara.ai.ui.CounselResponseFragment
import net.melsara.ai.ui.ProfileFragment
import net.melsara.ai.ui.QuestionHistoryFragment
import net.melsara.ai.ui.RequestCounselFragment
import net.melsara.ai.ui.parameter.Counsel
import net.melsara.main.MainActivity
import net.melsara.main.MainViewHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The AI counsel from the main screen's AI button (and the page's commentary button), against the stand-in chat host. */
@RunWith(RobolectricTestRunner::class)
class CounselScreenTest {
    /**
     * JUnit builds a new test instance, and with it a new rule, for each test. sent indexes the
     * requests of this rule's host.
     */
    @get:Rule val chat = ChatHostRule()

    @Test
    fun aiButtonOpensCounselAndAChosenCounselorTakesOver() {
        val screen = counselScreen()
        // The AI screen opens on the question page alone; single() fails if any other fragment is
        // in the nav host.
        assertEquals(RequestCounselFragment::class.java, fragments(screen).single().javaClass)

        screen.findViewById<View>(R.id.textView3).performClick()
        // childCount > 0 waits until the dialog's list has laid out rows, not just received its
        // adapter. takeIf turns an empty list into null, so waitFor keeps trying.
        val choose = waitFor("the counsellor list") { fragments(screen).filterIsInstance<ChooseCounselorDialogFragment>().firstOrNull()?.takeIf { it.binding.recyclerView.childCount > 0 } }
        val list = choose.binding.recyclerView
        val names = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.textView12).text.toString() }
        assertEquals(listOf("Warm counselor", "Cool-headed philosopher", "Friendly neighbor"), names.take(3))

        // Row 1 is the second counsellor, the one named above as Cool-headed philosopher.
        list.getChildAt(1).performClick()
        val navigation = screen.findNavController(R.id.nav_host_fragment_content_main)
        // The chooser returns to the question page only after its animation ends, so the test
        // waits on the navigation destination rather than on the click.
        idleMainUntil("the counsellor's animation played to its end") { navigation.currentDestination?.id == R.id.requestCounselFragment }
        assertEquals(listOf(RequestCounselFragment::class.java), fragments(screen).map { it.javaClass })
        // textView3, the control that opened the chooser, now shows the chosen counsellor's name.
        assertEquals("Cool-headed philosopher", texts(screen.findViewById(R.id.textView3)).single())
    }

    @Test
    fun typedQuestionGetsAStreamedAnswerInParts() {
        val screen = counselScreen()
        // Send with no question typed is not clickable, so this tap leaves the question page in
        // place, which the next line checks.
        tap(screen.findViewById(R.id.button2))
        assertTrue(fragments(screen).single() is RequestCounselFragment)

        val page = ask(screen, "I feel tired of my job.")
        assertEquals("I feel tired of my job.", text(page, R.id.text_question))
        val parts = PARTS.map { text(page, it) }
        // Each of the ten parts must mention the question's topic and contain no '#' or '@', and
        // all ten must differ. The list itself is the failure message.
        assertEquals(parts.toString(), 10, parts.filter { "job" in it && '#' !in it && '@' !in it }.distinct().size)
        assertTrue(text(page, R.id.life_quote_1_text).endsWith("— Chat stand-in"))
    }

    @Test
    fun popularQuestionShowsItsPreparedAnswer() {
        val screen = counselScreen()
        // Popular questions show in text_content rows, and the clickable view is the row's parent.
        val row = waitFor("a popular question") { screen.findViewById<TextView>(R.id.text_content)?.takeIf { it.text.isNotEmpty() } }
        (row.parent as View).performClick()
        val page = answer(screen)
        assertEquals(row.text.toString(), text(page, R.id.text_question))
        assertTrue(text(page, R.id.relevant_question_3_text).endsWith("?"))
        // No request reached the chat host: a popular question's answer is prepared, not asked
        // for.
        assertEquals(0, chat.host.requests.size)
    }

    @Test
    fun followUpAndAnotherCounselorSendThePriorAnswer() {
        val screen = counselScreen()
        var page = ask(screen, "I argued with a friend.")
        // Parts are trimmed and joined in PARTS order, which is how the expected assistant message
        // of the next request is built.
        val prior = PARTS.joinToString("") { text(page, it).trim() }

        // The first child of field_continue opens the follow-up dialog, found next as the newest
        // fragment that is not an answer page.
        page.findViewById<android.view.ViewGroup>(R.id.field_continue).getChildAt(0).performClick()
        val followUp = waitFor("the follow-up dialog") { fragments(screen).lastOrNull()?.takeIf { it !is CounselResponseFragment }?.view }
        followUp.findViewById<EditText>(R.id.editText).setText("How do I start the talk?")
        // Settling after setText lets the dialog take the text, and so make Send clickable, before
        // the tap.
        settle()
        tap(followUp.findViewById(R.id.button2))
        // Passing the old page makes answer wait for a new page instead of returning the one
        // already complete.
        page = answer(screen, after = page)
        assertEquals("How do I start the talk?", text(page, R.id.text_question))
        // The second request (index 1) opens with the first exchange; take(2) ignores whatever
        // follows it.
        assertEquals(listOf("user:I argued with a friend.", "assistant:$prior"), sent(1).take(2))

        val followed = PARTS.joinToString("") { text(page, it).trim() }
        val popular = waitFor("a popular question on the answer") { page.findViewById<TextView>(R.id.text_content)?.takeIf { it.text.isNotEmpty() } }
        (popular.parent as View).performClick()
        // A popular question on an answer page opens a dialog to ask another counsellor instead of
        // answering at once.
        val another = waitFor("the other-counsellor dialog") { fragments(screen).lastOrNull()?.takeIf { it !is CounselResponseFragment } }
        another.requireView().findViewById<View>(R.id.textView3).performClick()
        // The counsellor list sits in the dialog's own child fragment manager. More than one
        // laid-out row is needed because row 1 is tapped.
        val counselors = waitFor("the counsellors") { another.childFragmentManager.fragments.filterIsInstance<ChooseCounselorInstantDialogFragment>().firstOrNull()?.binding?.recyclerView?.takeIf { it.childCount > 1 } }
        counselors.getChildAt(1).performClick()
        settle()
        tap(another.requireView().findViewById(R.id.button2))
        answer(screen, after = page)
        // The third request must carry the follow-up's answer and a user message that starts with
        // the chosen style, Style : 2 after tapping row 1.
        assertTrue(sent(2).toString(), "assistant:$followed" in sent(2) && "user:Style : 2 - " in sent(2))
    }

    @Test
    fun relevantQuestionCarriesThePriorAnswer() {
        val screen = counselScreen()
        val page = ask(screen, "I argued with a friend.")
        val prior = PARTS.joinToString("") { text(page, it).trim() }
        // constraintLayout10 opens the other-counsellor dialog with the conversation serialized as
        // counselJson, whose last message must be the answer shown on the page.
        page.findViewById<View>(R.id.constraintLayout10).performClick()
        val another = waitFor("the other-counsellor dialog") { fragments(screen).lastOrNull()?.takeIf { it !is CounselResponseFragment } }
        val counsel = Json.decodeFromString(Counsel.serializer(), another.requireArguments().getString("counselJson")!!)
        assertEquals("assistant:$prior", counsel.messageModels.last().let { it.role + ":" + it.content })
    }

    @Test
    fun secondFollowUpSendsTheConversationInOrder() {
        val screen = counselScreen()
        // Sends one follow-up from the given page and returns the new answer page, so calls can
        // chain.
        fun followUp(page: View, question: String): View {
            page.findViewById<android.view.ViewGroup>(R.id.field_continue).getChildAt(0).performClick()
            val dialog = waitFor("the follow-up dialog") { fragments(screen).lastOrNull()?.takeIf { it !is CounselResponseFragment }?.view }
            dialog.findViewById<EditText>(R.id.editText).setText(question)
            settle()
            tap(dialog.findViewById(R.id.button2))
            return answer(screen, after = page)
        }
        val first = ask(screen, "I argued with a friend.")
        val second = followUp(first, "How do I start the talk?")
        followUp(second, "And if they do not answer?")
        val answers = listOf(first, second).map { page -> PARTS.joinToString("") { text(page, it).trim() } }
        // The third request lists the whole conversation oldest first: question, answer,
        // follow-up, answer.
        assertEquals(listOf("user:I argued with a friend.", "assistant:${answers[0]}", "user:How do I start the talk?", "assistant:${answers[1]}"), sent(2).take(4))
    }

    @Test
    fun answerIsUploadedThenRatingAndOpinionAreStored() {
        val screen = counselScreen()
        val page = ask(screen, "I do not like myself today.")
        val fragment = fragments(screen).filterIsInstance<CounselResponseFragment>().single()
        // the stored answer's id is set after the answer shows, on the answer's own thread
        val contentId = waitFor("the stored answer's id") { fragment._viewModel.currentUserContentId.takeIf { it != 0 } }
        val androidId = android.provider.Settings.Secure.getString(screen.contentResolver, android.provider.Settings.Secure.ANDROID_ID)
        // The uploaded document is keyed by the device's ANDROID_ID and the stored answer's id,
        // joined by an underscore.
        val document = FirebaseFirestore.getInstance().collection(AiCounselActivity.FIRESTORE_COLLECTION_NAME).document("${androidId}_${contentId}")
        // GptWorker's upload, through WorkManager (the Firestore stand-in keeps other tests' documents of the same id)
        idleMainUntil("the answer's upload", 30_000) { document.get().result.get("question") == "I do not like myself today." }
        assertEquals("00000000-0000-0000-0000-000000000000", document.get().result.get("ad_id"))

        page.findViewById<View>(R.id.field_good).performClick()
        page.findViewById<View>(R.id.field_report).performClick()
        settle()
        page.findViewById<EditText>(R.id.edit_opinion).setText("Kind words.")
        page.findViewById<View>(R.id.btn_user_opinion).performClick()
        idleMainUntil("the opinion stored") { document.get().result.get("opinion") != null }
        assertEquals(2, (document.get().result.get("rating") as Number).toInt())
        assertEquals("Kind words.", document.get().result.get("opinion"))
    }

    @Test
    fun historyListsReopensAndDeletes() {
        val screen = counselScreen()
        // Back returns to the question page, so the second ask finds its editText and Send button.
        ask(screen, "I feel tired of my job.").findViewById<View>(R.id.btn_back).performClick()
        settle()
        val page = ask(screen, "I argued with a friend.")
        (page.findViewWithText("My questions").parent as View).performClick()
        var history = waitFor("the history") { fragments(screen).filterIsInstance<QuestionHistoryFragment>().firstOrNull()?.takeIf { questions(it).size == 2 } }
        // The history lists the newest question first.
        assertEquals(listOf("I argued with a friend.", "I feel tired of my job."), questions(history))

        (history.requireView().findViewWithText("I feel tired of my job.").parent as View).performClick()
        val reopened = answer(screen, after = page)
        assertEquals("I feel tired of my job.", text(reopened, R.id.text_question))
        reopened.findViewById<View>(R.id.btn_back).performClick()

        history = waitFor("the history again") { fragments(screen).filterIsInstance<QuestionHistoryFragment>().firstOrNull()?.takeIf { questions(it).size == 2 } }
        // imageView5 switches the history to edit mode. imageView4 in row 0 selects the newest
        // question, and button3 deletes the selection, leaving the older question.
        history.binding.imageView5.performClick()
        settle()
        ((history.binding.recyclerView.getChildAt(0) as android.view.ViewGroup).findViewById<View>(R.id.imageView4)).performClick()
        settle()
        history.binding.button3.performClick()
        idleMainUntil("one question deleted") { questions(history) == listOf("I feel tired of my job.") }

        history.binding.imageView5.performClick()
        settle()
        (history.binding.root.findViewById<View>(R.id.constraintLayout3) as android.view.ViewGroup).getChildAt(1).performClick()
        val confirm = waitFor("the confirmation") { history.childFragmentManager.fragments.firstOrNull()?.view }
        confirm.findViewById<View>(R.id.button_ok).performClick()
        idleMainUntil("all questions deleted") { questions(history).isEmpty() }
    }

    @Test
    fun profileFieldsReachThePromptAndSignInRuns() {
        val screen = counselScreen()
        screen.findViewById<View>(R.id.imageView5).performClick()
        val profile = waitFor("the profile") { fragments(screen).filterIsInstance<ProfileFragment>().firstOrNull()?.view }
        profile.findViewById<EditText>(R.id.edit_name).setText("Alex")
        // A real sleep is needed because the wait is on clock time, not on queued work.
        Thread.sleep(500) // the name is taken once it stays unchanged for 300 ms
        profile.findViewById<View>(R.id.field_woman).performClick()
        profile.findViewById<View>(R.id.btn_age_30).performClick()
        settle()
        val signIn = profile.findViewById<View>(R.id.btn_google_login)
        signIn.performClick()
        settle()
        // The first sign-in is cancelled. The second starts its own request, answered below with
        // the account extras.
        shadowOf(screen).receiveResult(shadowOf(screen).nextStartedActivityForResult.intent, Activity.RESULT_CANCELED, null)
        signIn.performClick()
        settle()
        val account = Intent().putExtra("email", "alex@example.com").putExtra("displayName", "Alex Doe").putExtra("photoUrl", "content://photos/1")
        shadowOf(screen).receiveResult(shadowOf(screen).nextStartedActivityForResult.intent, Activity.RESULT_OK, account)
        // text_adress shows the signed-in email once the account is taken.
        idleMainUntil("the signed-in account") { text(profile, R.id.text_adress) == "alex@example.com" }
        profile.findViewById<View>(R.id.btn_close).performClick()
        idleMainUntil("the question page again") { fragments(screen).singleOrNull() is RequestCounselFragment }

        ask(screen, "I feel tired of my job.")
        // Message 1 of the first request carries the profile fields: the name that was typed, and
        // the gender and age that were tapped.
        assertEquals("user:Gender:Woman,Age:30,Name:Alex,Style : 1 - ", sent(0)[1])
    }

    @Test
    fun commentaryButtonGetsAnInterpretation() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        // ViewPager2's first child is its internal RecyclerView. The test waits until the first
        // page is bound and shows its commentary button.
        val holder = waitFor("the page's commentary button") {
            ((main.get().binding.viewpager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(0) as? MainViewHolder)?.takeIf { it.mBinding.viewCommentary.visibility == View.VISIBLE }
        }
        holder.mBinding.viewCommentary.performClick()
        // Robolectric only records a started activity, so the recorded intent is built into a real
        // AiCounselActivity below.
        val intent = waitFor("the AI screen started") { shadowOf(main.get()).nextStartedActivity }
        main.pause().stop()
        val screen = Robolectric.buildActivity(AiCounselActivity::class.java, intent).setup().get()
        val page = answer(screen)
        // Only the question's opening words are checked, and that every part has text.
        assertTrue(text(page, R.id.text_question).startsWith("Explain this"))
        assertTrue(PARTS.all { text(page, it).isNotEmpty() })
    }

    /**
     * Both the AI button and the commentary button lead here by an intent. The class-name check
     * confirms that the AI button targets AiCounselActivity.
     */
    private fun counselScreen(): AiCounselActivity {
        val mainScreen = Robolectric.buildActivity(MainActivity::class.java).setup()
        mainScreen.get().findViewById<View>(R.id.start_ai).performClick()
        val intent = waitFor("the AI screen started") { shadowOf(mainScreen.get()).nextStartedActivity }
        mainScreen.pause().stop()
        assertEquals(AiCounselActivity::class.java.name, intent.component?.className)
        return Robolectric.buildActivity(AiCounselActivity::class.java, intent).setup().get()
    }

    private fun ask(screen: AiCounselActivity, question: String): View {
        // The page shown before this question, if any, so that answer skips it and waits for the
        // new one.
        val before = fragments(screen).filterIsInstance<CounselResponseFragment>().firstOrNull()?.view
        screen.findViewById<EditText>(R.id.editText).setText(question)
        settle()
        tap(screen.findViewById(R.id.button2))
        return answer(screen, after = before)
    }

    /** The answer page once its answer is complete and bound to its views (a new page when [after] is the one before). */
    private fun answer(screen: AiCounselActivity, after: View? = null): View = waitFor("the answer") {
        // The newest answer page counts only when its view exists, it differs from after, its
        // state is done, failed at the opinion step or loaded, its third relevant question is set,
        // and the view already shows that question. The view is checked because binding trails
        // state.
        fragments(screen).filterIsInstance<CounselResponseFragment>().lastOrNull()?.takeIf { page ->
            page.view != null && page.view !== after && page._viewModel.container.stateFlow.value.let {
                (it.isDone || it.isOpinionFailed || it.isContentLoaded) && it.relevantQuestion3.isNotEmpty() &&
                    text(page.requireView(), R.id.relevant_question_3_text) == it.relevantQuestion3
            }
        }?.view
    }

    /**
     * Reads only the rows the list has laid out. Rows without a question view, such as separators,
     * are dropped by mapNotNull.
     */
    private fun questions(history: QuestionHistoryFragment): List<String> =
        history.binding.recyclerView.let { list -> (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.question)?.text?.toString() } }

    /**
     * first() throws when no view has that text, which fails the test at the lookup.
     */
    private fun View.findViewWithText(text: String): View =
        ArrayList<View>().also { findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.first()

    /** The messages of the [index]th request the host answered, as "role:content". */
    private fun sent(index: Int): List<String> =
        chat.host.requests[index].getAsJsonArray("messages").map { it.asJsonObject.let { m -> m["role"].asString + ":" + m["content"].asString } }

    /**
     * The nav host's child manager holds the destination fragments and dialogs; !! fails if the
     * nav host is gone.
     */
    private fun fragments(screen: AiCounselActivity): List<Fragment> =
        screen.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main)!!.childFragmentManager.fragments

    private fun text(page: View, id: Int) = page.findViewById<TextView>(id).text.toString()

    /** A finger's tap: a view that is not clickable (Send without a question) ignores it. */
    private fun tap(view: View) {
        // Down and up at (1,1) share one down time and are 50 ms apart, well under a long press,
        // so the view reads them as a click.
        val t = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 1f, 1f, 0))
        settle()
    }

    /**
     * Five rounds of a 20 ms real sleep followed by draining the main looper, at least 100 ms in
     * all, let work from other threads post back and run.
     */
    private fun settle() = repeat(5) { Thread.sleep(20); shadowOf(android.os.Looper.getMainLooper()).idle() }

    /**
     * Every wait made through this helper gives up after 20 seconds.
     */
    private fun <T> waitFor(what: String, value: () -> T?): T = idleMainFor(what, 20_000, value)

    companion object {
        // The ten text views of an answer, in the order the tests join them into the expected
        // assistant message.
        private val PARTS = listOf(
            R.id.text_life, R.id.affirmation_1_text, R.id.affirmation_2_text, R.id.affirmation_3_text,
            R.id.life_quote_1_text, R.id.life_quote_2_text, R.id.life_quote_3_text,
            R.id.relevant_question_1_text, R.id.relevant_question_2_text, R.id.relevant_question_3_text
        )
    }
}
