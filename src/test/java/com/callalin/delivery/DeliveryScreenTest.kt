/*
 * Tests of the delivery screen (DeliveryOthersActivity) under Robolectric, reached in three ways:
 * opened directly with a CategoryKey in its KEY_FRAGMENT extra, started through the main screen's
 * delivery button and a settings row, or started by the main screen itself when a daily delivery
 * is due. Each helper hands its activity to show, which builds it and drains the main looper so
 * the category's fragment is in container_fragment before a test reads it with shown. Work that
 * depends on time, such as animations, the tap throttle and image capture, is waited out by loops
 * that advance the looper clock by 100 ms per check. Before each test the delivery database helper
 * is cleared so every test starts from the asset copy.
 */
package com.callalin.delivery

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.provider.MediaStore
import android.speech.tts.TextToSpeech
import android.view.View
import android.widget.TextView
import com.callalin.delivery.databinding.FragmentDeliveryIdiomBinding
import com.callalin.delivery.dialog.DialogSelectDelivery
import com.callalin.delivery.view.DeliveryEmotionStepOneFragment
import com.callalin.delivery.view.DeliveryEmotionStepTwo11Fragment
import com.callalin.delivery.view.DeliveryEmotionStepTwoFragment
import com.callalin.delivery.view.DeliveryFourWordFragment
import com.callalin.delivery.view.DeliveryIdiomFragment
import com.callalin.delivery.view.DeliveryPatternFragment
import com.callalin.delivery.view.DeliveryPrayFragment
import com.callalin.delivery.view.DeliveryTalkFragment
import com.google.gson.Gson
import java.time.Duration
import lib.page.core.CategoryKey
import lib.page.core.DeliveryDbHelper
import lib.page.core.PrefsStore
import lib.page.core.SpanTagFormatter
import lib.page.core.idleMainFor
import lib.page.core.idleMainUntil
import lib.page.core.texts
import net.melsara.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowTextToSpeech
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers

/** The delivery screen as the main screen or a category row starts it: it shows the category's content from the asset database. */
@RunWith(RobolectricTestRunner::class)
class DeliveryScreenTest {

    /**
     * Runs before every test; without the reset a later test would reuse the helper bound to an
     * earlier test's files.
     */
    @Before
    fun freshProcess() {
        // A new process has no delivery helper yet; the one a test before made holds that test's files.
        DeliveryDbHelper.instance = null
        // In the app the Room databases opened before have made the databases folder the copy goes to.
        RuntimeEnvironment.getApplication().getDatabasePath("delivery.db").parentFile!!.mkdirs()
    }

    /**
     * The category travels as JSON, so open(7, UI_TYPE_7) puts the Gson form of CategoryKey(7,
     * UI_TYPE_7) under KEY_FRAGMENT, as a settings row does.
     */
    private fun open(categoryCode: Int, type: Int): DeliveryOthersActivity = show(
        Intent(RuntimeEnvironment.getApplication(), DeliveryOthersActivity::class.java)
            .putExtra(DeliveryOthersActivity.KEY_FRAGMENT, Gson().toJson(CategoryKey(categoryCode, type))))

    private fun show(intent: Intent): DeliveryOthersActivity {
        // setup() takes the activity through create, start and resume in one call.
        val activity = Robolectric.buildActivity(DeliveryOthersActivity::class.java, intent).setup().get()
        // The screen adds its fragment through posted work, so the looper is drained before the
        // fragment is looked up.
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    /** The window manager tells the screen's window it is shown, as the host does once the activity is visible: its animations play. */
    private fun DeliveryOthersActivity.onScreen() = apply {
        // The method takes a primitive boolean, so its parameter class is given as Boolean's
        // primitive type; the boxed Boolean class would not match the method.
        ReflectionHelpers.callInstanceMethod<Any>(window.decorView.parent, "dispatchAppVisibility", ReflectionHelpers.ClassParameter.from(Boolean::class.javaPrimitiveType, true))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The delivery screen as the main screen starts it: its delivery button, then the settings row titled [title]. */
    private fun fromMain(title: String): DeliveryOthersActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The click shows the setting dialog tagged "delivery_select"; the idle lets that fragment
        // be added before it is looked up.
        main.binding.btnDelivery.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // first throws if no row's title equals title, so a renamed category fails here rather
        // than later.
        val rows = (main.supportFragmentManager.findFragmentByTag("delivery_select") as DialogDeliverySetting).binding.dynamicContainer
        (0 until rows.childCount).map { rows.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.text_item_setting_title).text == title }.performClick()
        // The row's click records its intent on the main screen's shadow, and that same intent
        // builds the delivery screen.
        return show(shadowOf(main).nextStartedActivity)
    }

    /** The delivery screen the main screen started, among what else it asked for (the overlay permission). */
    private fun MainActivity.deliveryStarted(): Intent? = generateSequence { shadowOf(this).nextStartedActivityForResult?.intent }
        .firstOrNull { it.component?.className == DeliveryOthersActivity::class.java.name }

    /**
     * T is reified, so the cast is checked and a different fragment in the container fails with a
     * ClassCastException.
     */
    private inline fun <reified T> DeliveryOthersActivity.shown(): T = supportFragmentManager.findFragmentById(R.id.container_fragment) as T

    @Test
    fun aDayAfterTheFirstStartTheDueDeliveryOpensItselfOnceThatDay() {
        // The controller is kept so the same main screen can be paused and resumed later.
        val start = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = start.get()
        // On the first start no day has passed yet, so no delivery is started.
        assertNull(main.deliveryStarted())
        // A day later, as the main screen counts it from its first resume.
        PrefsStore.putLong("REG_DAILY_PRAY", PrefsStore.getLong(0, "REG_DAILY_PRAY") - 86_400_000)
        // Only a resume makes the main screen check again, so a pause and resume follows.
        start.pause().resume()

        val due = main.deliveryStarted()!!
        val activity = show(due)
        assertEquals("Morning prayer", activity.binding.txtCategoryTitle.text.toString())
        assertEquals("May today be gentle with me.", activity.shown<DeliveryPrayFragment>().binding.textMainContent.text.toString())
        // The done button finishes the delivery screen, which is what marks today's delivery as
        // taken.
        activity.binding.btnDeliveryNext.binding.btnDone.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
        // Hands the delivery's result code and intent back to the main screen as its activity
        // result, so it learns the category is done.
        shadowOf(main).receiveResult(due, shadowOf(activity).resultCode, shadowOf(activity).resultIntent)

        start.pause().resume()
        // The same main screen does not start the done delivery a second time that day.
        assertNull(main.deliveryStarted())
        // A later start that day passes over the done category to the next one due.
        val later = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The started intent carries the remaining due categories as a JSON list under
        // KEY_DAILY_OTHERS.
        val next = later.deliveryStarted()!!.getStringExtra(DeliveryOthersActivity.KEY_DAILY_OTHERS)
        // ContentListTypeToken supplies the generic List<CategoryKey> type that Gson cannot read
        // from the erased class.
        assertEquals(listOf(CategoryKey(2, 9)), Gson().fromJson<List<CategoryKey>>(next, ContentListTypeToken().type))
    }

    @Test
    fun theTalkQuizIsAnsweredByPickingTheWordsInOrder() {
        // onScreen is needed here because the right-answer animation only plays in a visible
        // window.
        val activity = open(7, DeliveryOthersActivity.UI_TYPE_7).onScreen()
        val talk = activity.supportFragmentManager.findFragmentById(R.id.container_fragment) as DeliveryTalkFragment
        val quiz = talk.binding.containerQuizExample

        for (word in "It was calm and sunny.".split(" ")) {
            // Only enabled views are taken, so a word already picked is never picked twice; the
            // sentence splits into five words.
            quiz.exampleViews.first { it.text.toString() == word && it.isEnabled }.performClick()
        }
        shadowOf(Looper.getMainLooper()).idle()

        // Answering all five words in order moves the view model to STEP_TWO, hides the quiz and
        // shows the share button.
        assertEquals(DeliveryOthersActivity.STEP_TWO, activity.viewModel.step.value)
        assertEquals(View.GONE, quiz.visibility)
        assertEquals(View.VISIBLE, talk.binding.btnFunShare.visibility)
        // The right-answer mark plays over the screen once, then the overlay goes.
        idleMainUntil("the talk overlay goes") {
            // Each check advances the looper clock by 100 ms, so the animation progresses between
            // checks.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            activity.binding.layoutLottieTalk.visibility != View.VISIBLE
        }
    }

    @Test
    fun theTalkHintTakesBackAWrongPickAndPlacesTheFirstWord() {
        val activity = open(7, DeliveryOthersActivity.UI_TYPE_7).onScreen()
        val talk = activity.shown<DeliveryTalkFragment>()
        val quiz = talk.binding.containerQuizExample
        // "was" first (wrong), then "It", which lands behind it.
        for (word in listOf("was", "It")) quiz.exampleViews.first { it.text.toString() == word }.performClick()

        // The hint undoes the picks, puts back every picked word and places only the sentence's
        // first word.
        talk.binding.btnHint.performClick()

        // One word placed and the other four left blank, for the five-word sentence.
        assertEquals("It ___ ___ ___ ___", talk.viewArray.last().txtMain.text.toString().trim())
        // The wrongly picked "was" can be picked again.
        assertTrue(quiz.exampleViews.first { it.text.toString() == "was" }.isEnabled)
    }

    @Test
    fun theTalkDeliveryPlaysTheOwlThenThePenguin() {
        val activity = fromMain("Small talk").onScreen()
        // The first talk's pair plays as the screen comes up; once it has, the next talk's pair is watched from its start.
        val first = activity.shown<DeliveryTalkFragment>().viewArray.last().lottieDialog
        // Listeners are only attached after the first pair has finished, so its events do not mix
        // with the next talk's.
        idleMainUntil("the first talk's pair played") { first.progress == 1f }
        activity.binding.btnNext.performClick()
        val played = ArrayList<String>()
        val talk = activity.shown<DeliveryTalkFragment>()
        // zip pairs the first dialog view with "owl" and the second with "penguin"; each adds a
        // start and an end entry, four in all.
        talk.viewArray.map { it.lottieDialog }.zip(listOf("owl", "penguin")).forEach { (animal, name) ->
            animal.addAnimatorListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) { played.add("$name starts") }
                override fun onAnimationEnd(animation: Animator) { played.add("$name ends") }
            })
        }
        assertEquals("What are you reading?", talk.viewArray[0].txtMain.text.toString())
        idleMainUntil("both animations played") { played.size == 4 }
        // The order proves the penguin starts only after the owl has ended.
        assertEquals(listOf("owl starts", "owl ends", "penguin starts", "penguin ends"), played)
    }

    @Test
    fun aChosenEmotionShowsItsOwnWords() {
        val activity = open(2, DeliveryOthersActivity.UI_TYPE_9)
        val stepOne = activity.supportFragmentManager.findFragmentById(R.id.container_fragment) as DeliveryEmotionStepOneFragment

        // The first row's second button picks the emotion whose words follow.
        stepOne.binding.layoutAllBtn.getChildAt(0).findViewById<View>(R.id.emotion_btn_second).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // Picking an emotion replaces step one with step two in the same container.
        val stepTwo = activity.supportFragmentManager.findFragmentById(R.id.container_fragment) as DeliveryEmotionStepTwoFragment
        assertEquals("It is fine to feel sad.", stepTwo.binding.textMainContent.text.toString())
    }

    @Test
    fun theSettingButtonListsTheDeliveriesWhoseSettingRowOpensTheSettings() {
        val activity = fromMain("Morning prayer")
        activity.binding.btnSetting.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The list dialog is added under the tag "DialogSelectDelivery" and lists every delivery,
        // including the one on screen.
        val list = activity.supportFragmentManager.findFragmentByTag("DialogSelectDelivery") as DialogSelectDelivery
        assertTrue(texts(list.binding.layoutDynamic).containsAll(listOf("Morning prayer", "Good night")))
        // The list's setting row opens the setting dialog on top of it.
        list.binding.layoutSetting.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = activity.supportFragmentManager.findFragmentByTag("DialogDeliverySetting") as DialogDeliverySetting

        val rows = dialog.binding.dynamicContainer
        val talk = (0 until rows.childCount).map { rows.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.text_item_setting_title).text == "Small talk" }
        talk.performClick()

        // A row in the setting dialog starts a new delivery screen and does not switch fragments
        // in place.
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(DeliveryOthersActivity::class.java.name, started.component?.className)
        assertEquals(CategoryKey(7, 7), Gson().fromJson(started.getStringExtra(DeliveryOthersActivity.KEY_FRAGMENT), CategoryKey::class.java))
    }

    @Test
    fun thePatternDeliverySpeaksItsSentence() {
        val pattern = fromMain("Sentence pattern").shown<DeliveryPatternFragment>()
        pattern.binding.layoutPatternContent.performClick()
        // Clicking the content creates the speech engine; the shadow keeps the last one made.
        val voice = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance())
        // The speech engine's service reports it is ready, as it does on a device (Robolectric binds none).
        voice.onInitListener.onInit(TextToSpeech.SUCCESS)
        // The text asked for before the engine was ready is spoken once onInit reports SUCCESS.
        assertEquals("I would like to", voice.lastSpokenText)
        assertEquals("I would like to order tea.", pattern.binding.textExplain1.text.toString())
        pattern.binding.layoutExample1.performClick()
        // The example row speaks its whole sentence with the same engine.
        assertEquals("I would like to order tea.", voice.lastSpokenText)
    }

    @Test
    fun aSentenceWithAnItalicWordKeepsItsOtherSpacesBreakable() {
        // The deliveries show their sentences through SpanTagFormatter; the spaces outside a tag stay breakable.
        assertEquals("I would like to order tea.", SpanTagFormatter.parseTags("I would like to <i>order</i> tea.").toString())
    }

    @Test
    fun aRightAndAWrongMarkerShowAsTheirMarks() {
        // Each marked word is replaced by its mark, yes by (O) and no by (X); the colour after the
        // colon is not part of the text.
        assertEquals("Say (O) and (X).", SpanTagFormatter.parseTags("Say <o:#00AA00>yes</o> and <x:#FF0000>no</x>.").toString())
    }

    @Test
    fun theGoodNightCardShowsTheWordsForTheChosenEmotion() {
        val activity = fromMain("Good night").onScreen()
        // The first row's first button is the emotion this card's words belong to.
        activity.shown<DeliveryEmotionStepOneFragment>().binding.layoutAllBtn.getChildAt(0).findViewById<View>(R.id.emotion_btn_first).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Sleep with today's smile.", activity.shown<DeliveryEmotionStepTwo11Fragment>().binding.textMainContent.text.toString())
        // The emotion's animation (loaded in the background) plays, then no longer covers the card.
        idleMainUntil("the animation over the card goes") {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            // The animation view is gone once it has played, so the card underneath is uncovered.
            activity.binding.lottieView.visibility == View.GONE
        }
    }

    @Test
    fun theFourWordCardIsSavedToTheGallery() {
        val activity = fromMain("Four-word phrase")
        // The save works in the background, so the test waits for the insert rather than idling
        // once.
        activity.shown<DeliveryFourWordFragment>().binding.btnFunDownload.performClick()
        val media = shadowOf(activity.contentResolver)
        idleMainUntil("the card saved") { media.insertStatements.isNotEmpty() }
        // single fails if the card was inserted more than once.
        val saved = media.insertStatements.single()
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, saved.uri)
        // Saved under DCIM/ImageSave of shared images, then the toast confirms it.
        assertEquals("DCIM/ImageSave", saved.contentValues.getAsString(MediaStore.Images.Media.RELATIVE_PATH))
        assertEquals("Image saved", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun theNextFourWordEntryStartsAtTheTop() {
        val activity = fromMain("Four-word phrase")
        val card = activity.shown<DeliveryFourWordFragment>().binding
        // Scrolling by the content's height puts the card below its top.
        card.layoutFunScroll.scrollTo(0, card.layoutFunMain.height)
        assertTrue(card.layoutFunScroll.scrollY > 0)
        activity.binding.btnNext.performClick()
        // The text changes right after the tap; the scroll reset comes later, so it is waited for.
        assertEquals("Step by step", card.textMainContent.text.toString())
        idleMainUntil("the next entry shown from its top") {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            card.layoutFunScroll.scrollY == 0
        }
    }

    private val DeliveryOthersActivity.idiom get() = shown<DeliveryIdiomFragment>().binding

    /** Runs the main looper, its clock going on, until the card shows [meaning]. */
    private fun DeliveryOthersActivity.showsIdiom(meaning: String, also: () -> Boolean = { true }) = idleMainUntil("the idiom meaning $meaning") {
        // Each check advances the clock by 100 ms; also adds a second condition that must hold in
        // the same check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        idiom.textMeaning.text.toString() == meaning && also()
    }

    @Test
    fun theNextIdiomStartsAtTheTopOfTheCard() {
        val activity = fromMain("Idiom of the day")
        // The first tap shows the next idiom, whose meaning is "very easy".
        activity.binding.btnNext.performClick()
        activity.showsIdiom("very easy")
        // The next button takes a tap again a second after the last.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val card = activity.idiom.layoutFunScroll
        // Scrolling by the child's full height takes the card away from its top.
        card.scrollTo(0, card.getChildAt(0).height)
        assertTrue(card.scrollY > 0)

        activity.binding.btnNext.performClick()
        // Both the new meaning and the reset scroll must hold in the same check.
        activity.showsIdiom("a little ill") { card.scrollY == 0 }
    }

    /** Runs what the tap started up to the capture's wait: the card then wears the look it is captured in. */
    private fun FragmentDeliveryIdiomBinding.capturedInShareLook() {
        // idle runs only work due now without moving the clock, so the card is checked before the
        // capture's delayed step restores it.
        shadowOf(Looper.getMainLooper()).idle()
        // During capture the logo and share label show and both buttons are hidden, so they stay
        // out of the image.
        assertEquals(listOf(View.VISIBLE, View.VISIBLE, View.INVISIBLE, View.INVISIBLE),
            listOf(imageLogo, textShare, btnFunDownload, btnFunShare).map { it.visibility })
        assertTrue(layoutFunMain.background != null)
    }

    @Test
    fun theSavedAndSharedCardIsFramedWithLogoAndLabelAndNoButtons() {
        val activity = fromMain("Idiom of the day")
        val card = activity.idiom
        val media = shadowOf(activity.contentResolver)
        // Saving and sharing both go through the capture look checked by capturedInShareLook.
        card.btnFunDownload.performClick()
        card.capturedInShareLook()
        idleMainUntil("the card saved") { media.insertStatements.isNotEmpty() }
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, media.insertStatements.single().uri)

        card.btnFunShare.performClick()
        card.capturedInShareLook()
        // Sharing ends in a chooser intent started from the delivery screen.
        val chooser = idleMainFor("the chooser") { shadowOf(activity).nextStartedActivity }
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // Once captured, the card is back to its look on screen.
        assertEquals(View.VISIBLE, card.btnFunShare.visibility)
    }
}
