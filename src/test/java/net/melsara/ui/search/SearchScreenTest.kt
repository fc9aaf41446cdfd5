/*
 * Opens search from MainActivity, types "in" and taps the search icon. It reads the subject tabs
 * and result rows straight from their RecyclerViews. tabs joins each tab's name and count into one
 * label and keeps its view; rows reads each result's text. The counts are All 6, split into 5 and
 * 1, with My list at 0. Tapping the third tab must leave one quote row and a count of 1.
 */
package net.melsara.ui.search

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import lib.page.core.idleMainUntil
import net.melsara.R
import net.melsara.main.MainActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The main screen's search button opens the search; a keyword lists the matching contents as rows, each subject tab counts its own, and a tab shows only its rows under its own count. */
@RunWith(RobolectricTestRunner::class)
class SearchScreenTest {

    @Test
    fun keywordListsRowsCountedAndFilteredBySubject() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.btn_search).performClick()
        // All four tabs must be bound before the keyword is typed.
        idleMainUntil("the subject tabs") { tabs(main).size == 4 }

        main.findViewById<EditText>(R.id.search_edit_text).setText("in")
        main.findViewById<View>(R.id.text_search_icon).performClick()

        idleMainUntil("a matching row") { rows(main).any { it.contains("I believe in myself.") } }
        // Worked numbers: 6 in all is 5 affirmations plus 1 quote, and My list adds 0.
        idleMainUntil("the counts") { tabs(main).map { it.text } == listOf("All 6", "Affirmations 5", "Quotes 1", "My list 0") }

        tabs(main)[2].view.performClick()
        idleMainUntil("only the quotes") { rows(main) == listOf("The journey of a thousand miles begins with one step.") }
        idleMainUntil("the quotes count") { main.findViewById<TextView>(R.id.text_search_count_value).text.toString() == "1" }
    }

    /**
     * toString gives the label, so a failed count wait prints readable tab text.
     */
    private class Tab(val text: String, val view: View) { override fun toString() = text }

    private fun tabs(main: MainActivity): List<Tab> {
        // The result stays empty until the search fragment has a view, so polling before then
        // finds no tabs.
        val recycler = main.searchFragment.view?.findViewById<RecyclerView>(R.id.recycler_view) ?: return emptyList()
        return (0 until recycler.childCount).map { recycler.getChildAt(it) }.map {
            Tab(it.findViewById<TextView>(R.id.text_subject_name).text.toString() + " " + it.findViewById<TextView>(R.id.text_subject_count).text, it)
        }
    }

    private fun rows(main: MainActivity): List<String> {
        // Only attached rows are read. The result list may be absent at first, which gives an
        // empty list.
        val recycler = main.findViewById<RecyclerView>(R.id.recycler_result) ?: return emptyList()
        return (0 until recycler.childCount).map { recycler.getChildAt(it).findViewById<TextView>(R.id.magnify_text).text.toString() }
    }
}
