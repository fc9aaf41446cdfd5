package com.callalin.delivery

import android.content.Intent
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.widget.TextView
import com.callalin.delivery.databinding.FragmentDeliveryIdiomBinding
import com.callalin.delivery.view.DeliveryIdiomFragment
import java.time.Duration
import lib.page.core.DeliveryDbHelper
import lib.page.core.idleMainFor
import lib.page.core.idleMainUntil
import net.melsara.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The idiom delivery as the main screen starts it: its delivery button, then the "Idiom of the day" settings row. */
@RunWith(RobolectricTestRunner::class)
class DeliveryIdiomTest {

    @Before
    fun freshProcess() {
        // As in DeliveryScreenTest: a new process has no delivery helper yet, and has the databases folder.
        DeliveryDbHelper.instance = null
        RuntimeEnvironment.getApplication().getDatabasePath("delivery.db").parentFile!!.mkdirs()
    }

    private fun fromMain(): DeliveryOthersActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.binding.btnDelivery.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val rows = (main.supportFragmentManager.findFragmentByTag("delivery_select") as DialogDeliverySetting).binding.dynamicContainer
        (0 until rows.childCount).map { rows.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.text_item_setting_title).text == "Idiom of the day" }.performClick()
        val activity = Robolectric.buildActivity(DeliveryOthersActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    private val DeliveryOthersActivity.idiom get() = (supportFragmentManager.findFragmentById(R.id.container_fragment) as DeliveryIdiomFragment).binding

    /** Runs the main looper, its clock going on, until the card shows [meaning]. */
    private fun DeliveryOthersActivity.showsIdiom(meaning: String, also: () -> Boolean = { true }) = idleMainUntil("the idiom meaning $meaning") {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        idiom.textMeaning.text.toString() == meaning && also()
    }

    @Test
    fun theNextIdiomStartsAtTheTopOfTheCard() {
        val activity = fromMain()
        activity.binding.btnNext.performClick()
        activity.showsIdiom("very easy")
        // The next button takes a tap again a second after the last.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val card = activity.idiom.layoutFunScroll
        card.scrollTo(0, card.getChildAt(0).height)
        assertTrue(card.scrollY > 0)

        activity.binding.btnNext.performClick()
        activity.showsIdiom("a little ill") { card.scrollY == 0 }
    }

    /** Runs what the tap started up to the capture's wait: the card then wears the look it is captured in. */
    private fun FragmentDeliveryIdiomBinding.capturedInShareLook() {
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(View.VISIBLE, View.VISIBLE, View.INVISIBLE, View.INVISIBLE),
            listOf(imageLogo, textShare, btnFunDownload, btnFunShare).map { it.visibility })
        assertTrue(layoutFunMain.background != null)
    }

    @Test
    fun theSavedAndSharedCardIsFramedWithLogoAndLabelAndNoButtons() {
        val activity = fromMain()
        val card = activity.idiom
        val media = shadowOf(activity.contentResolver)
        card.btnFunDownload.performClick()
        card.capturedInShareLook()
        idleMainUntil("the card saved") { media.insertStatements.isNotEmpty() }
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, media.insertStatements.single().uri)

        card.btnFunShare.performClick()
        card.capturedInShareLook()
        val chooser = idleMainFor("the chooser") { shadowOf(activity).nextStartedActivity }
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // Once captured, the card is back to its look on screen.
        assertEquals(View.VISIBLE, card.btnFunShare.visibility)
    }
}
