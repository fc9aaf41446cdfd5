/*
 * Drives UserAffirmationActivity and the EditUserAffirmationActivity it starts by hand. The start
 * request is taken from the list's shadow, the editor is built from that intent, and the editor's
 * result is fed back with receiveResult. addText ties these steps together and waits for the new
 * row. rows and shownTexts read only the RecyclerView's attached children. The three tests cover
 * editing through the row menu, photos from DevicePhotos, and a drag order that must survive a
 * save and a fresh activity.
 */
package net.melsara.myAffirmation

import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import java.time.Duration
import lib.page.core.gallery.DevicePhotos
import lib.page.core.idleMainUntil
import lib.page.core.util.ViewExtensions
import net.melsara.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSystemClock

/** An own text written in the editor shows in the my list with its photos; the row's menu edits it; a dragged row keeps its place. */
@RunWith(RobolectricTestRunner::class)
class MyListEditTest {

    /** Runs the editor the list started, does [first], types [text] and saves; hands its result back to the list. Returns the text the editor opened with. */
    private fun writeInEditor(list: UserAffirmationActivity, text: String, first: (EditUserAffirmationActivity) -> Unit = {}): String {
        // The shadow returns null if the list started nothing for result, so the add or edit click
        // must come first.
        val started = shadowOf(list).nextStartedActivityForResult
        val editor = Robolectric.buildActivity(EditUserAffirmationActivity::class.java, started.intent).setup().get()
        first(editor)
        val field = editor.findViewById<TextView>(R.id.edit_text)
        val opened = field.text.toString()
        field.text = text
        editor.findViewById<View>(R.id.btn_save).performClick()
        // The condition is the editor's isFinishing, so its result is read only once it has begun
        // to close.
        idleMainUntil("the editor to save") { editor.isFinishing }
        val result = shadowOf(editor)
        // The result goes back under the editor's own start intent, so the list can match it to
        // its request.
        shadowOf(list).receiveResult(started.intent, result.resultCode, result.resultIntent)
        return opened
    }

    /**
     * Only attached children are listed, in layout order; rows outside the laid-out area are
     * absent.
     */
    private fun rows(list: UserAffirmationActivity) = list.findViewById<RecyclerView>(R.id.recycler_view).let { r -> (0 until r.childCount).map { r.getChildAt(it) } }

    private fun shownTexts(list: UserAffirmationActivity) = rows(list).map { it.findViewById<TextView>(R.id.text_content).text.toString() }

    private fun addText(list: UserAffirmationActivity, text: String, first: (EditUserAffirmationActivity) -> Unit = {}) {
        // Advances the clock by ViewExtensions.THROTTLE_INTERVAL before each add click.
        // Consecutive addText calls, two in the drag test, are then at least that interval apart.
        ShadowSystemClock.advanceBy(Duration.ofMillis(ViewExtensions.THROTTLE_INTERVAL))
        list.findViewById<View>(R.id.btn_add).performClick()
        writeInEditor(list, text, first)
        idleMainUntil("the row of $text") { text in shownTexts(list) }
    }

    @Test
    fun addedAndEditedOwnTextShowsInMyList() {
        val list = Robolectric.buildActivity(UserAffirmationActivity::class.java).setup().get()

        addText(list, "I am steady.")

        val row = list.findViewById<RecyclerView>(R.id.recycler_view).getChildAt(0)
        row.findViewById<View>(R.id.btn_more).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_edit).performClick()
        // The editor opened from the row's menu must start filled with the row's current text.
        assertEquals("I am steady.", writeInEditor(list, "I finish what I start."))
        idleMainUntil("the edited row") { shownTexts(list) == listOf("I finish what I start.") }
    }

    @Test
    fun photosPickedInTheEditorShowInTheRow() {
        DevicePhotos.seed("Camera", "Camera")
        val list = Robolectric.buildActivity(UserAffirmationActivity::class.java).setup().get()
        addText(list, "I see the good.") { editor ->
            editor.findViewById<View>(R.id.field_add_image).performClick()
            val started = shadowOf(editor).nextStartedActivityForResult
            // count = 2 matches both the editor's gallery size and the row's gallery child count
            // checked below.
            val picker = DevicePhotos.pick(started.intent, tiles = 3, count = 2)
                shadowOf(editor).receiveResult(started.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
            idleMainUntil("the photos in the editor") { editor.viewModel.galleryItemList.value.size == 2 }
        }
        idleMainUntil("the row's photos") { rows(list)[0].findViewById<RecyclerView>(R.id.recycler_gallery).childCount == 2 }
    }

    @Test
    fun draggedRowKeepsItsPlaceAfterSaveAndReopening() {
        val list = Robolectric.buildActivity(UserAffirmationActivity::class.java).setup().get()
        addText(list, "First.")
        addText(list, "Second.")
        assertEquals(listOf("Second.", "First."), shownTexts(list))

        list.findViewById<View>(R.id.btn_edit).performClick()
        idleMainUntil("the move handles") { rows(list).all { it.findViewById<View>(R.id.btn_move_list).isShown } }
        val handle = rows(list)[0].findViewById<View>(R.id.btn_move_list)
        // Touches go to the handle's centre in window coordinates, the space the decor view's
        // dispatchTouchEvent takes.
        val at = IntArray(2).also { handle.getLocationInWindow(it) }
        val x = at[0] + handle.width / 2f
        var y = at[1] + handle.height / 2f
        // Each event reads y when it is sent, so a move made after y grows lands lower. The main
        // looper is drained after each event unless idle is false.
        fun touch(action: Int, idle: Boolean = true) = list.window.decorView.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0)).also { if (idle) shadowOf(Looper.getMainLooper()).idle() }
        touch(MotionEvent.ACTION_DOWN)
        // Held past the list's bottom, the drag scrolls the list on every frame until the release,
        // so the looper is idled only after it.
        repeat(8) { y += rows(list)[1].height / 4f; touch(MotionEvent.ACTION_MOVE, idle = false) }
        // Worked number: eight steps of a quarter row height move the finger two row heights below
        // the handle's centre, past the second row.
        touch(MotionEvent.ACTION_UP)
        idleMainUntil("the dragged order") { shownTexts(list) == listOf("First.", "Second.") }

        // Saving edit mode is what stores the order. The reopened activity below checks that the
        // order was written, not only shown.
        list.findViewById<View>(R.id.btn_edit_save).performClick()
        idleMainUntil("the list to leave edit mode") { !list.binding.fieldEditAction.isShown }
        val reopened = Robolectric.buildActivity(UserAffirmationActivity::class.java).setup().get()
        idleMainUntil("the saved order") { shownTexts(reopened) == listOf("First.", "Second.") }
    }
}
