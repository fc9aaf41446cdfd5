package com.callalin.delivery

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.callalin.delivery.view.DeliveryEmotionStepOneFragment
import com.callalin.delivery.view.DeliveryEmotionStepTwoFragment
import com.callalin.delivery.view.DeliveryPrayFragment
import com.callalin.delivery.view.DeliveryTalkFragment
import com.google.gson.Gson
import java.time.Duration
import lib.page.core.CategoryKey
import lib.page.core.DeliveryDbHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers

/** The delivery screen as a category row starts it: it shows the category's content from the asset database. */
@RunWith(RobolectricTestRunner::class)
class DeliveryScreenTest {

    @Before
    fun freshProcess() {
        // A new process has no delivery helper yet; the one a test before made holds that test's files.
        DeliveryDbHelper.instance = null
        // In the app the Room databases opened before have made the databases folder the copy goes to.
        RuntimeEnvironment.getApplication().getDatabasePath("delivery.db").parentFile!!.mkdirs()
    }

    private fun open(categoryCode: Int, type: Int): DeliveryOthersActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), DeliveryOthersActivity::class.java)
            .putExtra(DeliveryOthersActivity.KEY_FRAGMENT, Gson().toJson(CategoryKey(categoryCode, type)))
        val activity = Robolectric.buildActivity(DeliveryOthersActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    @Test
    fun theScreenShowsTheCategorysContentAndDoneFinishesIt() {
        val activity = open(1, DeliveryOthersActivity.UI_TYPE_1)

        assertEquals("Morning prayer", activity.binding.txtCategoryTitle.text.toString())
        val pray = activity.supportFragmentManager.findFragmentById(R.id.container_fragment) as DeliveryPrayFragment
        assertEquals("May today be gentle with me.", pray.binding.textMainContent.text.toString())

        activity.binding.btnDeliveryNext.binding.btnDone.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }

    @Test
    fun theTalkQuizIsAnsweredByPickingTheWordsInOrder() {
        val activity = open(7, DeliveryOthersActivity.UI_TYPE_7)
        val talk = activity.supportFragmentManager.findFragmentById(R.id.container_fragment) as DeliveryTalkFragment
        // The window manager tells the screen's window it is shown, as the host does once the activity is visible.
        ReflectionHelpers.callInstanceMethod<Any>(activity.window.decorView.parent, "dispatchAppVisibility", ReflectionHelpers.ClassParameter.from(Boolean::class.javaPrimitiveType, true))
        shadowOf(Looper.getMainLooper()).idle()
        val quiz = talk.binding.containerQuizExample

        for (word in "It was calm and sunny.".split(" ")) {
            quiz.exampleViews.first { it.text.toString() == word && it.isEnabled }.performClick()
        }
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(DeliveryOthersActivity.STEP_TWO, activity.viewModel.step.value)
        assertEquals(View.GONE, quiz.visibility)
        assertEquals(View.VISIBLE, talk.binding.btnFunShare.visibility)
        // The right-answer mark plays over the screen once, then the overlay goes.
        val deadline = System.currentTimeMillis() + 10_000
        while (activity.binding.layoutLottieTalk.visibility == View.VISIBLE) {
            check(System.currentTimeMillis() < deadline) { "the talk overlay stays" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
    }

    @Test
    fun aChosenEmotionShowsItsOwnWords() {
        val activity = open(2, DeliveryOthersActivity.UI_TYPE_9)
        val stepOne = activity.supportFragmentManager.findFragmentById(R.id.container_fragment) as DeliveryEmotionStepOneFragment

        stepOne.binding.layoutAllBtn.getChildAt(0).findViewById<View>(R.id.emotion_btn_second).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val stepTwo = activity.supportFragmentManager.findFragmentById(R.id.container_fragment) as DeliveryEmotionStepTwoFragment
        assertEquals("It is fine to feel sad.", stepTwo.binding.textMainContent.text.toString())
    }

    @Test
    fun aRowOfTheDeliverySettingsOpensThatCategory() {
        val activity = open(1, DeliveryOthersActivity.UI_TYPE_1)
        activity.binding.btnSetting.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = activity.supportFragmentManager.findFragmentByTag("DialogDeliverySetting") as DialogDeliverySetting

        val rows = dialog.binding.dynamicContainer
        val talk = (0 until rows.childCount).map { rows.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.text_item_setting_title).text == "Small talk" }
        talk.performClick()

        val started = shadowOf(activity).nextStartedActivity
        assertEquals(DeliveryOthersActivity::class.java.name, started.component?.className)
        assertEquals(CategoryKey(7, 7), Gson().fromJson(started.getStringExtra(DeliveryOthersActivity.KEY_FRAGMENT), CategoryKey::class.java))
    }
}
