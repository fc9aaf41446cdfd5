/*
 * Binds one content record, a string table, onto the views of a DeliveryPatternFragment binding.
 * Every field is read up front with an empty-string fallback. Each optional section is then shown
 * or hidden by whether its text is empty, and the six example slots are filled through the
 * fragment's setExapmleLayout. The main content area gets a throttled click listener carrying the
 * TTS text. Each bind ends by launching a delayed coroutine on the fragment's lifecycleScope.
 */
package com.callalin.delivery.view

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.callalin.delivery.R
import java.util.Hashtable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import lib.page.core.SpanTagFormatter
import lib.page.core.util.CLog
import lib.page.core.util.ViewExtensions

/**
 * Implements the function type so it can be handed on as a plain callback, as ObserverAdapter
 * does, and each invoke rebinds every view from the given table.
 */
class ContentBinder(private val fragment: DeliveryPatternFragment) : (Hashtable<String, String>?) -> Unit {
    override fun invoke(table: Hashtable<String, String>?) {
        CLog.d("GHLEE", "table -> $table ")

        // A null table or a missing key both become "", so a null table hides every optional
        // section, leaves the main texts blank and keeps btnTts gone.
        val category_name = table?.get("category_name") ?: ""
        val mainContent = table?.get("main_content") ?: ""
        val ttsMainContent = table?.get("TTS_main_content") ?: ""
        val meaning = table?.get("meaning") ?: ""
        val word = table?.get("word") ?: ""

        val explain = table?.get("explanation") ?: ""
        val shortform = table?.get("shortform") ?: ""
        // The "similar" key is stored as shortform_meaning and ends up in textSimilar, not in the
        // shortform views.
        val shortform_meaning = table?.get("similar") ?: ""

        val ttsExample1 = table?.get("TTS_example1") ?: ""
        val example1 = table?.get("example1") ?: ""
        val example1Meaning = table?.get("example1_meaning") ?: ""

        val ttsExample2 = table?.get("TTS_example2") ?: ""
        val example2 = table?.get("example2") ?: ""
        val example2Meaning = table?.get("example2_meaning") ?: ""

        val ttsExample3 = table?.get("TTS_example3") ?: ""
        val example3 = table?.get("example3") ?: ""
        val example3Meaning = table?.get("example3_meaning") ?: ""

        val ttsExample4 = table?.get("TTS_example4") ?: ""
        val example4 = table?.get("example4") ?: ""
        val example4Meaning = table?.get("example4_meaning") ?: ""

        val ttsExample5 = table?.get("TTS_example5") ?: ""
        val example5 = table?.get("example5") ?: ""
        val example5Meaning = table?.get("example5_meaning") ?: ""

        val ttsExample6 = table?.get("TTS_example6") ?: ""
        val example6 = table?.get("example6") ?: ""
        val example6Meaning = table?.get("example6_meaning") ?: ""

        // Inside this block, this@with names the binding explicitly, and unqualified view names
        // resolve to the same binding.
        with(fragment.binding) {
            this@with.textShare.text = category_name
            this@with.textMainContent.text = SpanTagFormatter.formatQuizText(
                R.color.highlight_theme2,
                R.color.main_content_nor_theme2,
                mainContent
            )
            this@with.textMeaning.text = meaning
            this@with.textWord.text = word

            // The TTS button starts hidden and becomes visible only when ttsMainContent has text,
            // which is also the only case where the main content color is swapped.
            btnTts.visibility = View.GONE
            if (ttsMainContent.isEmpty()) {
                btnTts.visibility = View.GONE
            } else {
                btnTts.visibility = View.VISIBLE
                btnTts.setImageResource(R.drawable.icon_tts_theme2)
                // Uses a color state list rather than a single color, so the text color can follow
                // the view's state.
                textMainContent.setTextColor(
                    fragment.resources.getColorStateList(
                        R.color.delivery_content_theme, null
                    )
                )
            }

            // with(ViewExtensions) brings onThrottleClick into scope, and the listener is attached
            // even when ttsMainContent is "", so it receives the empty string.
            with(ViewExtensions) {
                layoutPatternContent.onThrottleClick(
                    DeliveryPatternLottieClickListener(
                        fragment, ttsMainContent
                    )
                )
            }

            // The explanation is rendered through SpanTagFormatter.parseTags instead of being set
            // as raw text.
            if (explain.isEmpty()) {
                textFunExplain.visibility = View.GONE
            } else {
                textFunExplain.visibility = View.VISIBLE
                textFunExplain.text = SpanTagFormatter.parseTags(explain)
            }

            // Each example slot follows this pattern. An empty example hides both the slot layout
            // and its divider line. Otherwise both are shown, and the fragment fills the slot's
            // two text views and TTS button, whatever the meaning and TTS values are.
            if (example1.isEmpty()) {
                layoutExample1.visibility = View.GONE
                lineDeliveryExample1.visibility = View.GONE
            } else {
                layoutExample1.visibility = View.VISIBLE
                lineDeliveryExample1.visibility = View.VISIBLE
                fragment.setExapmleLayout(
                    this@with.layoutExample1,
                    example1, example1Meaning, ttsExample1,
                    this@with.textExplain1, this@with.textExplain1Meaning,
                    this@with.btnExplain1Tts
                )
            }

            if (example2.isEmpty()) {
                layoutExample2.visibility = View.GONE
                lineDeliveryExample2.visibility = View.GONE
            } else {
                lineDeliveryExample2.visibility = View.VISIBLE
                layoutExample2.visibility = View.VISIBLE
                fragment.setExapmleLayout(
                    layoutExample2, example2, example2Meaning, ttsExample2,
                    this@with.textExplain2, this@with.textExplain2Meaning, this@with.btnExplain2Tts
                )
            }

            if (example3.isEmpty()) {
                layoutExample3.visibility = View.GONE
                lineDeliveryExample3.visibility = View.GONE
            } else {
                // Here the layout is filled before it is made visible, and the same order is used
                // for slot 4. Slots 1, 2 and 5 show the views first.
                fragment.setExapmleLayout(
                    layoutExample3, example3, example3Meaning, ttsExample3,
                    this@with.textExplain3, this@with.textExplain3Meaning, this@with.btnExplain3Tts
                )

                lineDeliveryExample3.visibility = View.VISIBLE
                layoutExample3.visibility = View.VISIBLE
            }

            if (example4.isEmpty()) {
                layoutExample4.visibility = View.GONE
                lineDeliveryExample4.visibility = View.GONE
            } else {
                fragment.setExapmleLayout(
                    layoutExample4, example4, example4Meaning, ttsExample4,
                    this@with.textExplain4, this@with.textExplain4Meaning, this@with.btnExplain4Tts
                )

                layoutExample4.visibility = View.VISIBLE
                lineDeliveryExample4.visibility = View.VISIBLE
            }

            if (example5.isEmpty()) {
                layoutExample5.visibility = View.GONE
                lineDeliveryExample5.visibility = View.GONE
            } else {
                lineDeliveryExample5.visibility = View.VISIBLE
                layoutExample5.visibility = View.VISIBLE
                fragment.setExapmleLayout(
                    layoutExample5, example5, example5Meaning, ttsExample5,
                    this@with.textExplain5, this@with.textExplain5Meaning, this@with.btnExplain5Tts
                )
            }

            // Only layoutExample6 is toggled, and no divider line is touched for the sixth slot.
            if (example6.isEmpty()) {
                layoutExample6.visibility = View.GONE
            } else {
                layoutExample6.visibility = View.VISIBLE
                fragment.setExapmleLayout(
                    layoutExample6, example6, example6Meaning, ttsExample6,
                    this@with.textExplain6, this@with.textExplain6Meaning, this@with.btnExplain6Tts
                )
            }

            CLog.d("GHLEE", "shortForm $shortform")
            // The title and the text are hidden or shown as a pair, so a title never appears
            // without its value.
            if (shortform.isEmpty()) {
                textShortfrom.visibility = View.GONE
                textShortfromTitle.visibility = View.GONE
            } else {
                textShortfrom.visibility = View.VISIBLE
                textShortfromTitle.visibility = View.VISIBLE
                textShortfrom.text = shortform
            }

            if (shortform_meaning.isEmpty()) {
                textSimilar.visibility = View.GONE
                textSimilarTitle.visibility = View.GONE
            } else {
                textSimilar.visibility = View.VISIBLE
                textSimilarTitle.visibility = View.VISIBLE
                textSimilar.text = shortform_meaning
            }

            // textWord already received this text above. This branch only adds the paired
            // visibility of the title and value.
            if (word.isEmpty()) {
                textWordTitle.visibility = View.GONE
                textWord.visibility = View.GONE
            } else {
                textWordTitle.visibility = View.VISIBLE
                textWord.visibility = View.VISIBLE
                textWord.text = word
            }

            // Waits one second off the main thread, then runs DeliveryPatternObserveCoroutine, which
            // scrolls on the main thread. The job is tied to the fragment lifecycleScope, so
            // it is cancelled when that scope ends. A new one is launched on every bind.
            fragment.lifecycleScope.launch(Dispatchers.IO)
            {
                // The observer is built before the delay, so it captures the fragment as it is
                // when the bind runs.
                val innerPrinter = DeliveryPatternObserveCoroutine(fragment)

                delay(1000)
                // The observer receives the launched coroutine's own scope, and cancelling the
                // lifecycleScope cancels it as well.
                innerPrinter(this)
            }
        }
    }
}
