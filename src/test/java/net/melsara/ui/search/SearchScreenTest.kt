package net.melsara.ui.search

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import net.melsara.R
import net.melsara.main.MainActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The main screen's search button opens the search; a keyword lists the matching contents as rows. */
@RunWith(RobolectricTestRunner::class)
class SearchScreenTest {

    @Test
    fun keywordListsMatchingRows() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.btn_search).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        main.findViewById<EditText>(R.id.search_edit_text).setText("believe")
        main.findViewById<View>(R.id.text_search_icon).performClick()

        val deadline = System.currentTimeMillis() + 10_000
        while (rows(main).none { it.contains("I believe in myself.") }) {
            check(System.currentTimeMillis() < deadline) { "no matching row; rows shown: ${rows(main)}" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    private fun rows(main: MainActivity): List<String> {
        val recycler = main.findViewById<RecyclerView>(R.id.recycler_result) ?: return emptyList()
        return (0 until recycler.childCount).map { recycler.getChildAt(it).findViewById<TextView>(R.id.magnify_text).text.toString() }
    }
}
