/*
 * Handles AiCounselViewModel side effects on the given fragment, acting only on ClickInterpret and
 * ignoring every other case. For that case it builds a quoted text from the clicked item and wraps
 * it in one of two string templates, chosen by the item's type. It then serializes a
 * Counsel.Interpret to JSON on the IO dispatcher and navigates to the counsel response screen with
 * that JSON.
 */
package net.melsara.ai.ui

import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import net.melsara.R
import net.melsara.ai.AiCounselViewModel
import net.melsara.ai.ui.parameter.Counsel

internal class RequestCounselFragmentOnViewCreatedClosure8x1(private val fragment : RequestCounselFragment, private val scpe : CoroutineScope): FlowCollector<AiCounselViewModel.SideEffect> {
    override suspend fun emit(sideEffect: AiCounselViewModel.SideEffect) {
        when (sideEffect) {
            is AiCounselViewModel.SideEffect.ClickInterpret -> {
                val jsonData = withContext(Dispatchers.IO) {
                    // The text loses one trailing period and its surrounding blanks, then is
                    // wrapped in double quotes. Be kind. becomes "Be kind" with the quotes
                    // included, and a null text gives just the two quote marks.
                    val mContent = if (sideEffect.item.localContent.type == 2) {
                        """
                        "${sideEffect.item.localContent.content.text?.let { if (it.endsWith(".")) it.dropLast(1) else it }?.trim() ?: ""}"
                    """.trimIndent().trim()
                    } else {
                        """
                        "${sideEffect.item.localContent.content.text?.let { if (it.endsWith(".")) it.dropLast(1) else it }?.trim() ?: ""}"
                    """.trimIndent().trim()
                    }

                    val interpretContent = when (sideEffect.item.localContent.type) {
                        2 -> {
                            val source = sideEffect.item.localContent.content.description?.trim()

                            val quoteWithSource = if (!source.isNullOrEmpty()) {
                                // mContent always starts with a quote at this point, so its
                                // closing quote is dropped and re-added after the source. "Be
                                // kind" with source Anon becomes "Be kind - Anon".
                                val cleanedQuote = mContent.startsWith("\"").let {
                                    if (it) mContent.dropLast(1) else mContent
                                }
                                "$cleanedQuote - $source\""
                            } else {
                                mContent
                            }

                            fragment.resources.getString(
                                R.string.quote_explanation_template,
                                quoteWithSource
                            )
                        }
                        else -> {
                            fragment.resources.getString(
                                R.string.affirmation_explanation_template,
                                mContent
                            )
                        }
                    }

                    // A null type falls into the affirmation branch and is sent as subjectCode 1.
                    Json.encodeToString(
                        Counsel.serializer(),
                        Counsel.Interpret(
                            typedStyleId = 7,
                            question = interpretContent,
                            itemId = sideEffect.item.localContent.content.id,
                            subjectCode = sideEffect.item.localContent.type ?: 1
                        )
                    )
                }

                val navController = fragment.findNavController()
                // Navigation failures are caught and discarded, so a failed navigate leaves the
                // fragment where it is.
                runCatching {
                    navController.navigate(RequestCounselFragmentDirections.actionRequestCounselFragmentToCounselResponseFragment(jsonData))
                }
            }

            else -> {

            }
        }
    }

}
