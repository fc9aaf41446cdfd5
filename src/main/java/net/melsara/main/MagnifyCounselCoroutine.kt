/*
 * Builds the same AI interpretation request as CommentaryClickAction, but from
 * MagnifyContentFragment, using its resources and context. The text cleanup, template choice,
 * Counsel.Interpret encoding and deep-link URI follow the same steps. The fragment starts
 * AiCounselActivity directly, with no native ad step. It does so only when the package manager
 * resolves the intent.
 */
package net.melsara.main

import kotlinx.coroutines.CoroutineScope
import android.content.Intent
import android.net.Uri
import com.google.gson.Gson
import kotlinx.serialization.json.Json
import lib.page.core.util.EventLogger
import net.melsara.R
import net.melsara.ai.AiCounselActivity
import net.melsara.ai.ui.parameter.Counsel
import net.melsara.data.ScreenItem

class MagnifyCounselCoroutine(
    private val type: MainItemAdapter.CommentaryType,
    private val item: ScreenItem?,
    private val fragment: MagnifyContentFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Any commentary type outside the quote and affirmation pairs yields an empty question.
        val text = when(type) {
            MainItemAdapter.CommentaryType.Quote,
            MainItemAdapter.CommentaryType.MyQuote -> {
                EventLogger.sendEventLog("ai_click_quote_interpret_btn")
                // A trailing period is removed before the trim, so "Stay calm." gives "Stay calm".
                // A null item, content or mainContent gives an empty string, which the next step
                // turns into just two quote marks.
                val mainContentText =
                    item?.contentData?.content?.mainContent?.let {
                        it
                            .let { text ->
                                if (text.endsWith(".")) text.dropLast(1)
                                else text
                            }
                            .trim().toString()
                    } ?: ""
                val source =
                    """
                        "$mainContentText"
                    """.trimIndent().trim().toString()
                val author = item?.contentData?.content?.subContent1?.trim()
                // For text "Stay calm" and author B, the closing quote is dropped and re-added
                // after the author, giving "Stay calm - B". A blank author keeps the plain quoted
                // text.
                val sourceText =
                    if (!author.isNullOrEmpty()) {
                        val trimmedSource =
                            if (source.endsWith("\"")) source.dropLast(1)
                            else source
                        "$trimmedSource - $author\""
                    } else {
                        source
                    }
                fragment.resources.getString(R.string.quote_explanation_template, sourceText)
            }
            MainItemAdapter.CommentaryType.Affirmation,
            MainItemAdapter.CommentaryType.MyAffirmation -> {
                EventLogger.sendEventLog("ai_click_affirmation_interpret_btn")
                val mainContentText =
                    item?.contentData?.content?.mainContent?.let {
                        it
                            .let { text ->
                                if (text.endsWith(".")) text.dropLast(1)
                                else text
                            }
                            .trim().toString()
                    } ?: ""
                val source =
                    """
                        "$mainContentText"
                    """.trimIndent().trim().toString()
                fragment.resources.getString(R.string.affirmation_explanation_template, source)
            }
            else -> ""
        }
        val code = item?.contentData?.subjectCode
        // Null ids fall back to 1, and the style id is always 7. The template output is sent as
        // the question.
        val counselString =
            Json.encodeToString(
                Counsel.serializer(),
                Counsel.Interpret(
                    typedStyleId = 7,
                    itemId = item?.contentData?.content?.id ?: 1,
                    subjectCode = code ?: 1,
                    question = text
                )
            )
        // The JSON is put into the URI path percent-encoded, followed by /true; the explicit class targets
        // AiCounselActivity.
        val intent =
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse("melsara-ai-counsel://ai-counsel/counsel/${Uri.encode(counselString)}/true"),
                fragment.requireContext(),
                AiCounselActivity::class.java
            )
        // This call is not wrapped in runCatching. A Gson failure therefore leaves invoke with an
        // exception, and no activity is started.
        intent.putExtra(AiCounselActivity.MAIN_ITEM_KEY, Gson().toJson(item))
        // requireContext above throws if the fragment is detached. Here, a null package manager or
        // an unresolved intent simply skips the launch.
        val info = fragment.context?.packageManager?.resolveActivity(intent, 0)
        if(info != null) fragment.startActivity(intent)
    }
}
