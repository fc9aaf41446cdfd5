package net.melsara.myAffirmation

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import lib.page.core.idleMainUntil
import net.melsara.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** An own text written in the editor shows in the my list; editing it from the row's menu changes that row. */
@RunWith(RobolectricTestRunner::class)
class MyListEditTest {

    /** Runs the editor the list started, types [text] and saves; hands its result back to the list. Returns the text the editor opened with. */
    private fun writeInEditor(list: UserAffirmationActivity, text: String): String {
        val started = shadowOf(list).nextStartedActivityForResult
        val editor = Robolectric.buildActivity(EditUserAffirmationActivity::class.java, started.intent).setup().get()
        val field = editor.findViewById<TextView>(R.id.edit_text)
        val opened = field.text.toString()
        field.text = text
        editor.findViewById<View>(R.id.btn_save).performClick()
        idleMainUntil("the editor to save") { editor.isFinishing }
        val result = shadowOf(editor)
        shadowOf(list).receiveResult(started.intent, result.resultCode, result.resultIntent)
        return opened
    }

    private fun shownTexts(list: UserAffirmationActivity): List<String> {
        val recycler = list.findViewById<RecyclerView>(R.id.recycler_view)
        return (0 until recycler.childCount).map { recycler.getChildAt(it).findViewById<TextView>(R.id.text_content).text.toString() }
    }

    @Test
    fun addedAndEditedOwnTextShowsInMyList() {
        val list = Robolectric.buildActivity(UserAffirmationActivity::class.java).setup().get()

        list.findViewById<View>(R.id.btn_add).performClick()
        writeInEditor(list, "I am steady.")
        idleMainUntil("the new row") { shownTexts(list) == listOf("I am steady.") }

        val row = list.findViewById<RecyclerView>(R.id.recycler_view).getChildAt(0)
        row.findViewById<View>(R.id.btn_more).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_edit).performClick()
        assertEquals("I am steady.", writeInEditor(list, "I finish what I start."))
        idleMainUntil("the edited row") { shownTexts(list) == listOf("I finish what I start.") }
    }
}
