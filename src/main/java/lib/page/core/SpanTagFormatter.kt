/*
 * Turns strings with HTML-like markup into a SpannableStringBuilder for a TextView. Each tag pair
 * becomes a span (bold, italic, underline, strikethrough, relative size, or a foreground or
 * background color) and the tag characters are deleted, while <o:…> and <x:…> runs are swapped for
 * colored "(O)" and "(X)". parseTags and formatQuizText are the entry points: each resets one
 * shared builder and the text field that mirrors it, then runs the passes in a fixed order, and
 * every pass resyncs text after each edit. Most passes set a span over a whole tag pair and then
 * delete the tags, which lets the builder shrink the span onto the enclosed text. Because this is
 * an object, all callers share one builder, and each call clears and returns that same instance.
 */
package lib.page.core

import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.ShapeDrawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.util.Log
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.callalin.delivery.R
import java.util.regex.Pattern

/**
 * A custom tag parser for use in TextViews from raw HTML like tags to actual formatting.
 */
object SpanTagFormatter {
    /**
     * Shared by every call and handed back as the result. The next parseTags or formatQuizText
     * call clears it, so a caller that kept an earlier result sees it emptied and refilled.
     */
    private var builder: SpannableStringBuilder = SpannableStringBuilder()
    /**
     * String copy of builder. Every index is searched in text and then applied to builder, so the
     * two must hold the same characters whenever a search runs; each pass reassigns it after
     * editing builder.
     */
    private var text = ""
    /**
     * Input with the <ns> markers removed; applyAllTags copies it into both text and builder.
     */
    private var source = ""
    /**
     * When true, applyBoldTags wraps the whole string in one bold span if its tag loop ends
     * without returning. Only formatQuizText sets it to true.
     */
    private var wrapWhole = false
    /**
     * Read only by the plain <bg> loop in formatQuizText; both entry points set it to false before
     * any pass runs.
     */
    private var quizMode = false
    private var correctIcon: Drawable? = null
    private var wrongIcon: Drawable? = null

    /**
     * If a text has a specific background color, this can be adjusted here. Will apply colors *after* the html tags are
     * replaced
     */
    @ColorInt
    var backgroundColor = 0
    val bracketPattern: Pattern = Pattern.compile("\\[(.*?)\\]")  // Regex to get text in between bracket

    // Static patterns for regex
    val patt: Pattern = Pattern.compile("\\<(.*?)\\<\\/(.*?)\\>")  // Regex to get text in between tags
    val emptyString: String = ""

    /**
     * Untuk quiz
     */
    fun formatQuizText(color: Int,colorDefault : Int, data: String): SpannableStringBuilder {
        // Quiz flow. Unlike parseTags, it skips replaceSpacesInTags and the <o:>/<x:> passes, but
        // it also handles plain <bg> and <fg> pairs, and the first <fg:sc> run gets colorDefault.
        // color is a color resource id resolved through ResourcesCompat, while colorDefault is
        // used directly as a color int.
        builder.clear()
        source = data

        // Lets applyBoldTags bold the whole text when its loop ends without returning, as it does
        // when data contains no <b>.
        wrapWhole = true
        // With quizMode false, the plain <bg> loop below never switches color, so every plain <bg>
        // pair gets the resource color.
        quizMode = false

        // text and builder start with the same characters; every index taken below depends on
        // this.
        text = data
        builder.append(text)


        // Bold runs first, so the wrap tags are gone before any other pass takes an index.
        applyBoldTags()
        // Apply tags
        if (!text.contains("<bg>").not()) {
            // The first <bg> tag takes the given color resource
            var firstTag = true

            // The enclosing double negation reduces to text.contains("<bg>"). Each round pairs the
            // first <bg> with the first </bg> in text, and the loop ends once no <bg> follows that
            // closing tag.
            while (text.contains("<bg>")) {
                // mData is the text after the first </bg>, taken before this round's edits. Only
                // its check for another <bg> decides whether the loop continues.
                val mData = text.substring(text.indexOf("</bg>") + "</bg>".length, text.length)
                val indexStart = text.indexOf("<bg>")
                val indexEnd = text.indexOf("</bg>") + "</bg>".length

                // With no </bg>, indexOf returns -1, so indexEnd is 4 and the test becomes
                // indexStart < -1, which fails. Only the opening tag is then removed.
                if (indexStart < indexEnd - "</bg>".length) {

                    if (firstTag) {
                        // The first pair turns the resource into a color int and stores it in the
                        // public backgroundColor. Later pairs reuse that value, and it keeps it
                        // after the call.
                        backgroundColor = ResourcesCompat.getColor(BaseApplication2.appContext.resources, color, null)
                    } else if (quizMode) {
                        backgroundColor = ContextCompat.getColor(BaseApplication2.appContext, R.color.quiz_right_word_bg)
                    }

                    // The span covers both tags. For "a<bg>xy</bg>", indexStart is 1 and indexEnd
                    // is 12. Deleting 1..5, then 3..8 (indexEnd - 5 - 4 through indexEnd - 4,
                    // shifted left by the removed opening tag), leaves "axy" with the span shrunk
                    // to 1..3 over "xy".
                    builder.setSpan(BackgroundColorSpan(backgroundColor), indexStart, indexEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

                    // Removing Tags
                    builder.replace(indexStart, indexStart + "<bg>".length, "").replace(indexEnd - "</bg>".length - "<bg>".length, indexEnd - "<bg>".length, "")

                } else {

                    builder.replace(indexStart, indexStart + "<bg>".length, "")
                }

                // Resyncs text so the next round's indexOf calls match builder.
                text = builder.toString()
                firstTag = false

                if (!mData.contains("<bg>")) {
                    break
                }


            }



        }

        // Then the colored <bg:#RRGGBB> form.
        applyBgColorTags()

        // Plain <fg> pairs get ForegroundColorSpan(0). A color int of 0 has zero alpha, so the
        // enclosed text is drawn fully transparent.
        if (!text.contains("<fg>").not()) {
            while (text.contains("<fg>")) {

                // As in the <bg> loop, the text after the first </fg> decides whether another
                // round runs.
                val mData =
                    text.substring(text.indexOf("</fg>") + "</fg>".length, text.length)

                val indexStart_Default =
                    text.indexOf("<fg>") // Recalculate the index in the case where it changes after setting spans
                val indexEnd_Default = text.indexOf("</fg>") + "</fg>".length
                // Clean up the string

                if (indexStart_Default < indexEnd_Default - "</fg>".length) {

                    builder.setSpan(
                        ForegroundColorSpan(0),
                        indexStart_Default,
                        indexEnd_Default,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )


                    // Removing Tags
                    builder.replace(
                        indexStart_Default,
                        indexStart_Default + "<fg>".length,
                        ""
                    ).replace(
                        indexEnd_Default - "</fg>".length - "<fg>".length,
                        indexEnd_Default - "<fg>".length,
                        ""
                    )
                } else {
                    builder.replace(indexStart_Default, indexStart_Default + "<fg>".length, "")
                }

                text = builder.toString()
                if (!mData.contains("<fg>")) {
                    break
                }
            }
        }



        // Handles only the first <fg:…> pair here, so that a <fg:sc> tag takes colorDefault. Any
        // later pairs go to applyFgColorTags, where <fg:sc> gets that function's own fixed color
        // instead.
        if (!text.contains("<fg:").not()) {
            val mDataFG =
                text.substring(text.indexOf("</fg>") + "</fg>".length, text.length)
            val indexStartFG = text.indexOf("<fg:")
            val indexEndFG =
                text.indexOf("</fg>") + "</fg>".length

            // The default removal length is 12, the size of a tag with a seven-character code such
            // as <fg:#112233>. A <fg:sc> tag shortens it to 7.
            var indexCodeFG = "<fg:#000000>".length
            val colorCodeFG: Int
            // Checks the first 11 characters from the tag start, which is enough to contain
            // "<fg:sc>". Otherwise the 7 characters after "<fg:" are parsed, and Color.parseColor
            // throws IllegalArgumentException on a code it can't read; nothing here catches it, so
            // it reaches the caller.
            if (text.substring(indexStartFG, indexStartFG + 11)
                    .contains("<fg:sc>")
            ) {
                colorCodeFG = colorDefault
                indexCodeFG = "<fg:sc>".length
            } else {
                val mColorCodeFG = text.substring(indexStartFG + 4, indexStartFG + 11)
                colorCodeFG = Color.parseColor(mColorCodeFG)
            }

            // As in the other passes, once the opening tag is gone the closing tag sits at
            // indexEndFG - 5 - indexCodeFG.
            if (indexStartFG < indexEndFG - "</fg>".length) {
                builder.setSpan(
                    ForegroundColorSpan(colorCodeFG),
                    indexStartFG,
                    indexEndFG,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )


                // Removing Tags
                builder.replace(
                    indexStartFG,
                    indexStartFG + indexCodeFG,
                    ""
                ).replace(
                    indexEndFG - "</fg>".length - indexCodeFG,
                    indexEndFG - indexCodeFG,
                    ""
                )
            } else {
                builder.replace(indexStartFG, indexStartFG + indexCodeFG, "")
            }

            text = builder.toString()

            // Reached only when another <fg: follows the first </fg>.
            if (mDataFG.contains("<fg:")) {

                applyFgColorTags()
            }
        }

        // The remaining passes run in the same order as in applyAllTags.
        applyUnderlineTags()
        applySizeTags()
        applyItalicTags()
        applyStrikeTags()

        // Returns the shared builder itself, not a copy.
        return builder
    }

    /**
     * Removes the <ns> markers from [src] and applies every supported tag to it.
     */
    fun parseTags(src: String): SpannableStringBuilder {
        // Any exception from the passes, such as Color.parseColor rejecting a color code or
        // toFloat rejecting a size, is printed, and the builder is returned in whatever state it
        // had reached.
        try {
            builder.clear()

            wrapWhole = false
            // Logs the raw input at error level on every call.
            Log.e("JDI", "applyTag Data ${src}")

            // Every <ns> and </ns> is deleted up front, and no span is set for them.
            source = src.replace("<ns>", "").replace("</ns>", "")

            wrapWhole = false // to apply <b> to the entire string if true

            quizMode = false
            // The <o:> and <x:> markers are drawn as the colored text "(O)" and "(X)"; the icons
            // only size a layered drawable, so plain shapes stand in for them. A null icon would
            // stop those loops at once and leave the tags in the text.
            correctIcon = ShapeDrawable()
            wrongIcon = ShapeDrawable()

            applyAllTags()

        } catch (e: Exception) {
            e.printStackTrace()
        }

        return builder
    }


    /**
     * Uses the same steps as applyBoldOnce, in a loop: a span over the whole <i>…</i> pair, then
     * removal of the 3-character opening tag and of the 4-character closing tag, whose start has
     * moved left by 3. The loop stops when no <i> follows the first </i>.
     */
    private fun applyItalicTags() {
        // <i>
        while (text.contains("<i>")) {
            val mData =
                text.substring(text.indexOf("</i>") + "</i>".length, text.length)

            val indexStartIt = text.indexOf("<i>")
            val indexEndIt = text.indexOf("</i>") + "</i>".length

            if (indexStartIt < indexEndIt - "</i>".length) {
                builder.setSpan(StyleSpan(Typeface.ITALIC), indexStartIt, indexEndIt, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)


                builder.replace(
                    indexStartIt,
                    indexStartIt + "<i>".length,
                    ""
                ).replace(
                    indexEndIt - "</i>".length - "<i>".length,
                    indexEndIt - "<i>".length,
                    ""
                )
            } else {
                builder.replace(indexStartIt, indexStartIt + "<i>".length, "")
            }

            text = builder.toString()

            if (!mData.contains("<i>")) {
                break
            }
        }
    }

    /**
     * Runs after parseTags has cleared builder; appending source makes builder and text equal
     * before any index is taken. Spaces inside tags are turned into non-breaking spaces first, and
     * any exception there is swallowed so that the style passes still run.
     */
    private fun applyAllTags() {
        text = source
        builder.append(text)
        try {
            replaceSpacesInTags()
        } catch (e: Exception) {
        }
        // Order: bold, colored background, colored foreground, underline, size, italic,
        // strikethrough, then the <o:> and <x:> runs. Each pass reads text as the previous one
        // left it.
        applyBoldTags()
        applyBgColorTags()
        applyFgColorTags()
        applyUnderlineTags()
        applySizeTags()
        applyItalicTags()
        applyStrikeTags()

        // <o:
        var loop = true
        // Each <o:#RRGGBB>…</o> run, including its enclosed text, becomes "(O)". loop turns false
        // only when correctIcon is null.
        while (text.contains("<o:") && loop) {
            val mData =
                text.substring(text.indexOf("</o>") + "</o>".length, text.length)

            // Recalculate the index in the case where it changes after setting spans
            val indexStartO = text.indexOf("<o:")
            val indexEndO = text.indexOf("</o>") + "</o>".length // to include the /
            if (indexStartO < indexEndO - "</o>".length) {

                correctIcon?.let { icon ->
                    val background = ShapeDrawable().apply {
                        paint.color = Color.parseColor("#64F0A2")
                    }
                    // The 7 characters after "<o:" form the color code, since "<o:#000000".length
                    // is 10.
                    val mColorCode1 =
                        text.substring(indexStartO + 3, indexStartO + "<o:#000000".length)

                    icon.setBounds(0, 0, icon.intrinsicWidth, icon.intrinsicHeight)
                    val drawable = LayerDrawable(arrayOf(background, icon))
                    drawable.setBounds(0, 0, icon.intrinsicWidth, icon.intrinsicHeight)

                    val baseColor = Color.parseColor(mColorCode1)
                    // Scales each channel down: alpha by 0.8 and red, green and blue by 0.6. For
                    // an opaque code with a channel of 200, alpha 255 becomes 204 and that channel
                    // becomes 120, giving a dimmer, partly transparent shade.
                    var alphaColor =
                        Color.argb(
                            ((baseColor shr 24 and 0xff) * 0.8).toInt(),
                            ((baseColor shr 16 and 0xff) * 0.60).toInt(),
                            ((baseColor shr 8 and 0xff) * 0.60).toInt(),
                            ((baseColor and 0xff) * 0.60).toInt()
                        )
                    val span1 = ForegroundColorSpan(baseColor)
                    val span2 = ForegroundColorSpan(alphaColor)

                    // Replaces the opening tag, the enclosed text and the closing tag with "(O)",
                    // so the enclosed text is dropped.
                    builder.replace(indexStartO, indexEndO, "(O)")
                    // The dimmer color covers all three characters.
                    builder.setSpan(
                        span2,
                        indexStartO,
                        indexStartO + "(O)".length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    // The middle "O", at indexStartO + 1, also gets the base color from the tag.
                    builder.setSpan(
                        span1,
                        indexStartO + 1,
                        indexStartO + 2,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )

                } ?: run {
                    loop = false
                }
            } else {
                builder.replace(indexStartO, indexEndO, "")
            }

            text = builder.toString()

            if (!loop) {
                break
            }

            if (!mData.contains("<o:")) {
                break
            }
        }

        // <x:
        loop = true
        // Same flow for <x:#RRGGBB>…</x>. The run becomes "(X)" in the tag's color as given, with
        // no dimmer shade.
        while (text.contains("<x:") && loop) {
            val mData =
                text.substring(text.indexOf("</x>") + "</x>".length, text.length)

            // Recalculate the index in the case where it changes after setting spans
            val indexStartTX = text.indexOf("<x:")
            val indexEndTX = text.indexOf("</x>") + "</x>".length

            if (indexStartTX < indexEndTX - "</x>".length) {

                wrongIcon?.let { icon ->
                    val background = ShapeDrawable().apply {
                        paint.color = Color.parseColor("#FF9999")
                    }
                    val drawable = LayerDrawable(arrayOf(background, icon))
                    drawable.setBounds(0, 0, icon.intrinsicWidth, icon.intrinsicHeight)

                    val mColorCodeTX =
                        text.substring(indexStartTX + 3, indexStartTX + "<x:#000000".length)

                    icon.setBounds(0, 0, icon.intrinsicWidth, icon.intrinsicHeight)

                    builder.replace(indexStartTX, indexEndTX, "(X)")
                    builder.setSpan(
                        ForegroundColorSpan(Color.parseColor(mColorCodeTX)),
                        indexStartTX,
                        indexStartTX + "(X)".length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                } ?: run {
                    loop = false
                }
            } else {
                // Without a later </x>, only the 3-character "<x:" is removed; the color code and
                // the enclosed text stay.
                builder.replace(indexStartTX, indexStartTX + "<x:".length, "")
            }

            text = builder.toString()


            if (!mData.contains("<x:")) {
                break
            }
        }
    }

    /**
     * Underline pass using the same span-then-delete steps as applyBoldOnce, with the 3-character
     * <u> and the 4-character </u>.
     */
    private fun applyUnderlineTags() {
        while (text.contains("<u>")) {
            val mData =
                text.substring(text.indexOf("</u>") + "</u>".length, text.length)

            val indexStartUnderline = text.indexOf("<u>")
            val indexEndUnderline = text.indexOf("</u>") + "</u>".length // to include the /

            if (indexStartUnderline < indexEndUnderline - "</u>".length) {

                builder.setSpan(UnderlineSpan(), indexStartUnderline, indexEndUnderline, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

                builder.replace(
                    indexStartUnderline,
                    indexStartUnderline + "<u>".length,
                    ""
                ).replace(
                    indexEndUnderline - "</u>".length - "<u>".length,
                    indexEndUnderline - "<u>".length,
                    ""
                )

            } else {
                builder.replace(indexStartUnderline, indexStartUnderline + "<u>".length, "")
            }

            text = builder.toString()

            if (!mData.contains("<u>")) {
                break
            }
        }
    }

    /**
     * Strikethrough for <d>…</d>. Only this plain form is matched, not "<d:".
     */
    private fun applyStrikeTags() {
        // <d>
        while (text.contains("<d>")) {
            val mData =
                text.substring(text.indexOf("</d>") + "</d>".length, text.length)

            val indexStartStrike = text.indexOf("<d>")
            val indexEndStrike = text.indexOf("</d>") + "</d>".length // to include the /

            if (indexStartStrike < indexEndStrike - "</d>".length) {
                builder.setSpan(StrikethroughSpan(), indexStartStrike, indexEndStrike, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

                // Removing Tags
                builder.replace(
                    indexStartStrike,
                    indexStartStrike + "<d>".length,
                    ""
                ).replace(
                    indexEndStrike - "</d>".length - "<d>".length,
                    indexEndStrike - "<d>".length,
                    ""
                )

            } else {
                builder.replace(indexStartStrike, indexStartStrike + "<d>".length, "")
            }

            text = builder.toString()

            if (!mData.contains("<d>")) {
                break
            }
        }
    }

    /**
     * Assumes an 8-character opening tag of the form <fs:N.N>; the three characters after "<fs:"
     * are read as the factor. For "a<fs:1.5>big</fs>", the span covers 1..17 and
     * RelativeSizeSpan(1.5f) draws the text at 1.5 times the view's size. Deleting 1..9, then the
     * closing tag at 17 - 5 - 8 = 4 through 9, leaves "abig" with the span over "big".
     */
    private fun applySizeTags() {
        // <fs>
        while (text.contains("<fs:")) {
            val mData =
                text.substring(text.indexOf("</fs>") + "</fs>".length, text.length)

            val indexStartSize = text.indexOf("<fs:")
            val indexEndSize = text.indexOf("</fs>") + "</fs>".length // to include the /

            if (indexStartSize < indexEndSize - "</fs>".length) {
                // get size parameter
                val size = text.substring(indexStartSize + "<fs:".length, indexStartSize + "<fs:1.0".length).toFloat()
                builder.setSpan(RelativeSizeSpan(size), indexStartSize, indexEndSize, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

                // Remove Tags
                builder.replace(
                    indexStartSize,
                    indexStartSize + "<fs:1.0>".length,
                    ""
                ).replace(
                    indexEndSize - "</fs>".length - "<fs:1.0>".length,
                    indexEndSize - "<fs:1.0>".length,
                    ""
                )
            } else {
                // Without a closing tag, 8 characters are removed from the opening tag's start.
                builder.replace(indexStartSize, indexStartSize + "<fs:1.0>".length, "")
            }

            text = builder.toString()

            if (!mData.contains("<fs:")) {
                break
            }
        }
    }

    /**
     * Same steps as the inline <fg:> block in formatQuizText, except that <fg:sc> takes the color
     * parsed from the literal below rather than a value from the caller. parseTags sends every
     * <fg:> pair through here.
     */
    private fun applyFgColorTags() {
        // <fg:
        while (text.contains("<fg:")) {
            val mData =
                text.substring(text.indexOf("</fg>") + "</fg>".length, text.length)

            val indexStartFG = text.indexOf("<fg:")
            val indexEndFG =
                text.indexOf("</fg>") + "</fg>".length // to include the /
            var indexCodeFG = "<fg:#000000>".length
            val colorCodeFG: Int
            if (text.substring(indexStartFG, indexStartFG + 11)
                    .contains("<fg:sc>")
            ) {
                colorCodeFG = Color.parseColor("#ffffff")
                indexCodeFG = "<fg:sc>".length
            } else {
                val mColorCodeFG = text.substring(indexStartFG + 4, indexStartFG + 11)
                colorCodeFG = Color.parseColor(mColorCodeFG)
            }
            if (indexStartFG < indexEndFG - "</fg>".length) {
                builder.setSpan(
                    ForegroundColorSpan(colorCodeFG),
                    indexStartFG,
                    indexEndFG,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                // Removing Tags
                builder.replace(
                    indexStartFG,
                    indexStartFG + indexCodeFG,
                    ""
                ).replace(
                    indexEndFG - "</fg>".length - indexCodeFG,
                    indexEndFG - indexCodeFG,
                    ""
                )
            } else {
                builder.replace(indexStartFG, indexStartFG + indexCodeFG, "")
            }

            text = builder.toString()


            if (!mData.contains("<fg:")) {
                break
            }
        }
    }

    /**
     * The tag is assumed to be "<bg:", a seven-character code and ">", 12 characters in all, which
     * is what indexOffset + 9 adds up to. The code is read from indexStartBg + 4 up to + 11.
     */
    private fun applyBgColorTags() {
        // <bg:
        while (text.contains("<bg:")) {
            val mData =
                text.substring(text.indexOf("</bg>") + "</bg>".length, text.length)
            val indexStartBg = text.indexOf("<bg:")
            val indexEndBg =
                text.indexOf("</bg>") + "</bg>".length // to include the /

            if (indexStartBg < indexEndBg - "</bg>".length) {

                val indexOffset = 3
                val colorCodeBG = text.substring(indexStartBg + 4, indexStartBg + 11)
                builder.setSpan(
                    BackgroundColorSpan(Color.parseColor(colorCodeBG)),
                    indexStartBg,
                    indexEndBg,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                builder.replace(
                    indexStartBg,
                    indexStartBg + indexOffset + 9,
                    ""
                ).replace(
                    indexEndBg - "</bg>".length - indexOffset - 9,
                    indexEndBg - indexOffset - 9,
                    ""
                )
            } else {
                // "<bg:>".length + 7 is also 12, so the same tag length is dropped when no closing
                // tag follows.
                builder.replace(indexStartBg, indexStartBg + "<bg:>".length + 7, "")
            }

            text = builder.toString()


            if (!mData.contains("<bg:")) {
                break
            }
        }
    }

    // Handle simple denote style with no extras to replace or remove
    private fun applyBoldTags() {
        // Loop over any tags, applying the appropriate style to the span, and removing the tag
        while (text.contains("<b>")) {
            val mData =
                text.substring(text.indexOf("</b>") + "</b>".length, text.length)
            applyBoldOnce()


            // Returns rather than breaks after the last pair, so the whole-string wrap below is
            // skipped whenever a pair was handled this way.
            if (!mData.contains("<b>")) {
                return
            }
        }
        // Reached when the loop ends without returning, for example when text has no <b>.
        // formatQuizText then gets one bold span over everything.
        if (wrapWhole) {
            // Add bold tags to the whole string, and re-apply the bold tags
            text = "<b>$text</b>"
            // Replaces the entire builder contents so that builder matches the new text. Bold is
            // the first pass in both flows, so no spans exist yet to be lost.
            builder.replace(0, builder.length, text)
            applyBoldOnce()
        }
    }

    /**
     * Handles the first pair only. For "a<b>bc</b>d", the span covers 1..10; after 1..4 is
     * deleted, the closing tag sits at 10 - 4 - 3 = 3 through 7, and removing it leaves "abcd"
     * with bold over "bc". With no </b>, the test fails and only <b> is removed.
     */
    private fun applyBoldOnce() {
        val indexStartB = text.indexOf("<b>")
        val indexEndB = text.indexOf("</b>") + "</b>".length // to include the /

        if (indexStartB < indexEndB - "</b>".length) {
            builder.setSpan(StyleSpan(Typeface.BOLD), indexStartB, indexEndB, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

            // Removing Tags
            builder.replace(
                indexStartB,
                indexStartB + "<b>".length,
                ""
            ).replace(
                indexEndB - "</b>".length - "<b>".length,
                indexEndB - "<b>".length,
                ""
            )
        } else {
            builder.replace(indexStartB, indexStartB + "<b>".length, "")
        }

        text = builder.toString()
    }

    fun replaceSpacesInTags() {
        var indexStart = 0
        // <b:
        while (text.indexOf("<b:", indexStart) != -1) {

            var indexStartB = text.indexOf("<b:", indexStart)
            val indexEndB = text.indexOf("</b>", indexStart)
            // Stops this kind once the next opening tag lies after the first closing tag found
            // from indexStart. With no closing tag, indexOf returns -1, which also ends the loop.
            if (indexStartB > indexEndB) break
            var tempString = ""
            for (i in indexStartB.plus(3) until indexEndB.minus(1)) {

                val isSpace = (builder[i] == ' ')
                tempString = tempString + (if (isSpace) "\u00A0" else "" + builder[i])
            }
            // SpannableStringBuilder.replace returns the same builder, so this reassignment keeps
            // the shared instance.
            builder = builder.replace(indexStartB.plus(3), indexEndB.minus(1), tempString)
            text = builder.toString()
            // The search resumes past this closing tag, so each pair is visited once.
            indexStart = indexEndB + 1
        }
        // <bg:
        indexStart = 0
        while (text.indexOf("<bg:", indexStart) != -1) {

            var indexStartBg = text.indexOf("<bg:", indexStart)
            val indexEndBg = text.indexOf("</bg>", indexStart)
            if (indexStartBg > indexEndBg) break
            var tempString = ""
            for (i in indexStartBg.plus(4) until indexEndBg.minus(1)) {

                val isSpace = (builder[i] == ' ')
                tempString = tempString + (if (isSpace) "\u00A0" else "" + builder[i])
            }
            builder = builder.replace(indexStartBg.plus(4), indexEndBg.minus(1), tempString)
            text = builder.toString()
            indexStart = indexEndBg + 1
        }
        // <fg:
        indexStart = 0
        while (text.indexOf("<fg:", indexStart) != -1) {

            var indexStartFG = text.indexOf("<fg:", indexStart)
            val indexEndFG = text.indexOf("</fg>", indexStart)
            if (indexStartFG > indexEndFG) break
            var tempString = ""
            for (i in indexStartFG.plus(4) until indexEndFG.minus(1)) {

                val isSpace = (builder[i] == ' ')
                tempString = tempString + (if (isSpace) "\u00A0" else "" + builder[i])
            }
            builder = builder.replace(indexStartFG.plus(4), indexEndFG.minus(1), tempString)

            text = builder.toString()
            indexStart = indexEndFG + 1
        }
        // <u>

        indexStart = 0
        while (text.indexOf("<u>", indexStart) != -1) {
            Log.e("JDI", "WTF UnderLine")
            var indexStartUnderline = text.indexOf("<u>", indexStart)
            val indexEndUnderline = text.indexOf("</u>", indexStart)
            if (indexStartUnderline > indexEndUnderline) break
            var tempString = ""
            for (i in indexStartUnderline + 3 until indexEndUnderline - 1) {

                val isSpace = (builder[i] == ' ')
                tempString = tempString + (if (isSpace) "\u00A0" else "" + builder[i])
            }
            // Only this kind checks that the range is non-empty before replacing, so an empty
            // "<u></u>" run is left unchanged.
            if (indexStartUnderline.plus(3) < indexEndUnderline.minus(1)) builder = builder.replace(indexStartUnderline.plus(3), indexEndUnderline.minus(1), tempString)

            text = builder.toString()
            indexStart = indexEndUnderline + 1
        }
        // <fs> size
        indexStart = 0
        while (text.indexOf("<fs:", indexStart) != -1) {

            var indexStartSize = text.indexOf("<fs:", indexStart)
            val indexEndSize = text.indexOf("</fs>", indexStart)
            if (indexStartSize > indexEndSize) break
            var tempString = ""
            for (i in indexStartSize.plus(4) until indexEndSize.minus(1)) {

                val isSpace = (builder[i] == ' ')
                tempString = tempString + (if (isSpace) "\u00A0" else "" + builder[i])
            }
            builder = builder.replace(indexStartSize.plus(4), indexEndSize.minus(1), tempString)

            text = builder.toString()
            indexStart = indexEndSize + 1
        }
        // <i>
        indexStart = 0
        // Searches for "<i:" only, so a plain "<i>" is left for applyItalicTags.
        while (text.indexOf("<i:", indexStart) != -1) {

            var indexStartIt = text.indexOf("<i:", indexStart)
            val indexEndIt = text.indexOf("</i>", indexStart)
            if (indexStartIt > indexEndIt) break
            var tempString = ""
            for (i in indexStartIt.plus(3) until indexEndIt.minus(1)) {

                val isSpace = (builder[i] == ' ')
                tempString = tempString + (if (isSpace) "\u00A0" else "" + builder[i])
            }
            builder = builder.replace(indexStartIt.plus(3), indexEndIt.minus(1), tempString)

            text = builder.toString()
            indexStart = indexEndIt + 1
        }
        // <d> strikethrough
        indexStart = 0
        // Only the "<d:" prefix is searched, so plain <d> runs keep their spaces.
        while (text.indexOf("<d:", indexStart) != -1) {

            var indexStartStrike = text.indexOf("<d:", indexStart)
            val indexEndStrike = text.indexOf("</d>", indexStart)
            if (indexStartStrike > indexEndStrike) break
            var tempString = ""
            for (i in indexStartStrike.plus(3) until indexEndStrike.minus(1)) {

                val isSpace = (builder[i] == ' ')
                tempString = tempString + (if (isSpace) "\u00A0" else "" + builder[i])
            }
            builder = builder.replace(indexStartStrike.plus(3), indexEndStrike.minus(1), tempString)

            text = builder.toString()
            indexStart = indexEndStrike + 1
        }

        // <o:
        indexStart = 0
        // The color code right after "<o:" falls inside the range, but it contains no spaces, so
        // it comes out unchanged.
        while (text.indexOf("<o:", indexStart) != -1) {

            var indexStartO = text.indexOf("<o:", indexStart)
            val indexEndO = text.indexOf("</o>", indexStart)
            if (indexStartO > indexEndO) break
            var tempString = ""
            for (i in indexStartO.plus(3) until indexEndO.minus(1)) {

                val isSpace = (builder[i] == ' ')
                tempString = tempString + (if (isSpace) "\u00A0" else "" + builder[i])
            }
            builder = builder.replace(indexStartO.plus(3), indexEndO.minus(1), tempString)

            text = builder.toString()
            indexStart = indexEndO + 1
        }
        indexStart = 0
        // <x:
        while (text.indexOf("<x:", indexStart) != -1) {

            var indexStartX = text.indexOf("<x:", indexStart)
            val indexEndX = text.indexOf("</x>", indexStart)
            if (indexStartX > indexEndX) break
            var tempString = ""
            for (i in indexStartX.plus(3) until indexEndX.minus(1)) {

                val isSpace = (builder[i] == ' ')
                tempString = tempString + (if (isSpace) "\u00A0" else "" + builder[i])
            }
            builder = builder.replace(indexStartX.plus(3), indexEndX.minus(1), tempString)

            text = builder.toString()
            indexStart = indexEndX + 1
        }

    }


    /**
     * Deletes every run from "<" to the next ">" and sets no spans, so "<b>hi</b>" becomes "hi".
     * It uses none of the shared state, and a "<" with no later ">" stays in the result.
     */
    fun stripTags(src: String): String {
        val pattern = Pattern.compile("(<[^>]+>)")
        return pattern.matcher(src).replaceAll("")
    }
}
