/*
 * Builds a word-order or spelling quiz: a sentence is split into words, or a single word into
 * letters, every piece becomes a blank, and the pieces are offered as shuffled buttons in a
 * wrapping row. Tapping a button hands it to onQuizItemClick, and fillBlank writes a word into the
 * next blank, records its index, disables the button and rebuilds the answer text. The answer map,
 * answer order and selected views are the shared state, reset together by setQuiz, and the
 * listener receives the rebuilt spannable after every change.
 */
package com.callalin.delivery.view

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.callalin.delivery.R
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayout
import com.google.android.flexbox.JustifyContent
import lib.page.core.DpUtil
import lib.page.core.util.CLog
import lib.page.core.util.TextUtil
import lib.page.core.util.ViewExtensions.onThrottleClick

class DeliveryOrderingView(context: Context, attr: AttributeSet) : LinearLayout(context, attr) {
    companion object {
        const val INITIAL_INDEX = 0
    }

    /**
     * Question Blank 갯수
     */
    var mSplitCount = 0
    var spellingQuiz = false
    /**
     * Receives the rendered answer, plus true only when no placeholder is left in mAnswerMap.
     */
    var listener: ((txt: SpannableStringBuilder, isFilledAllBlank : Boolean) -> Unit)? = null

    // split 된 단어
    var mOriginalList: MutableList<String> = mutableListOf()

    // 선택 버튼들
    var exampleViews: MutableSet<TextView> = mutableSetOf()
    // 선택한 버튼들
    var selectedExampleViews: MutableList<View> = mutableListOf()
    // 빈공간 index
    var mOpenIndexList: MutableList<Int> = mutableListOf()
    /**
     * Maps each piece index to its placeholder until fillBlank puts a chosen word there;
     * updateAnswerText compares against the placeholder to tell blanks from answers.
     */
    var mAnswerMap: HashMap<Int, String> = hashMapOf()
    // 빈공간에 채영 답의 위치
    var mAnswerOrder: ArrayList<Int> = arrayListOf()
    val onQuizItemClick: WordSelectListener? = DeliveryOrderingListener(this)

    /**
     * Clears every list and child view first, so a new quiz keeps nothing from the previous one.
     */
    fun setQuiz(txt: String, key: String, k: (txt: SpannableStringBuilder, isFilledAllBlank : Boolean) -> Unit) {
        this.listener = k
        this.mSplitCount = 0
        this.mOriginalList.clear()
        this.exampleViews.clear()
        this.selectedExampleViews.clear()
        this.mOpenIndexList.clear()
        this.mAnswerMap.clear()
        this.mAnswerOrder.clear()
        removeAllViews()

        if(txt.isNotEmpty()) {
            // A first space at a position above zero selects word mode; no space, or a leading
            // space, selects spelling mode. Example: "go to school" gives three words, "apple"
            // gives a, p, p, l and e.
            val getSplitItem = if(txt.indexOf(" ") > 0) {
                spellingQuiz = false
                txt.split(" ")
            } else {
                spellingQuiz = true
                // split("") yields empty strings at both ends, which the filter drops.
                txt.split("").filter { it.isNotEmpty() }
            }
            mOriginalList = getSplitItem.toMutableList()
            mSplitCount = mOriginalList.size

            setOpenBlank(mSplitCount)

            // This runs before any word view exists, so the listener already fires once per
            // setQuiz.
            updateAnswerText()
            updateViewStates()
            
            val flexLayout = FlexboxLayout(context).apply {
                flexWrap = FlexWrap.WRAP
                justifyContent = JustifyContent.CENTER
            }
            if(spellingQuiz) {
                for (i in mOpenIndexList.indices) {
                    val item = mOriginalList[mOpenIndexList[i]]
                    if(item.isNotEmpty()) {
                        val wordView = createWordView(item)
                        flexLayout.addView(wordView)
                        exampleViews.add(wordView)
                    }
                }
            } else {
                for(i in mOpenIndexList.indices) {
                    val wordView = createWordView(mOriginalList[mOpenIndexList[i]])
                    flexLayout.addView(wordView)
                    exampleViews.add(wordView)
                }
            }
            // FlexboxLayout을 부모 레이아웃에 추가
            addView(flexLayout)
        }
    }

    private fun setOpenBlank(splitCount : Int) {
        // Every word (or letter) is a blank, and the choices are offered in shuffled order.
        for (i in 0 until splitCount) {
            mAnswerMap[i] = if (spellingQuiz) " _ " else "___"
            mOpenIndexList.add(i)
        }
        // Shuffling only the index list keeps mAnswerMap in sentence order while the buttons
        // appear scrambled.
        mOpenIndexList.shuffle()
    }

    fun updateAnswerText() {

        // Despite its name, this becomes true when at least one placeholder remains, so the
        // listener gets its negation.
        var isAllFilledBlank = false
        var answerText = SpannableStringBuilder().apply {
            for(i in 0 until mSplitCount) {
                val colorStr = mAnswerMap[i]
                // Filled entries listed in mAnswerOrder are appended unstyled; any other
                // non-placeholder text gets the dark colour.
                if(!TextUtils.equals(if (spellingQuiz) " _ " else "___", colorStr)) {
                    if(mAnswerOrder.contains(i)) {
                        this.append(colorStr)
                    } else {
                        this.append(colorStr, ForegroundColorSpan(resources.getColor(R.color.review_txt_dark_color, null)), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                } else {
                    this.append(colorStr, ForegroundColorSpan(resources.getColor(R.color.talk_blank, null)), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    isAllFilledBlank = true
                }

                // Word mode separates entries with a space, leaving one after the last. Example:
                // three words with only "go" filled give "go ___ ___ " and false.
                if(!spellingQuiz) {
                    this.append(" ")
                }
            }
        }
        CLog.e("Answer Text: ${answerText}, answerMap : ${mAnswerMap.size}, $mSplitCount ")
        listener?.invoke(answerText, !isAllFilledBlank)
    }

    fun updateViewStates() {
        // Enabling all first and then disabling the selected ones leaves a view disabled exactly
        // when it is in selectedExampleViews; reversing the loops would re-enable chosen buttons.
        for (button in exampleViews) {
            button.isEnabled = true
        }

        for (button in selectedExampleViews) {
            button.isEnabled = false
        }
    }

    /**
     * Builds one choice tile; its current text is what the click handler passes on as the word.
     */
    fun createWordView(text: String): TextView {
        return TextView(context).apply {
            gravity = Gravity.CENTER
            // Multi-letter words wrap their width at a 42dp height, while a single letter gets a
            // 42dp square.
            layoutParams = if(text.length > 1) {
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, DpUtil.dp(42),
                    0f
                )
            } else {
                LinearLayout.LayoutParams(
                    DpUtil.dp(42),
                    DpUtil.dp(42),
                    0f
                )
            }
            val margin = DpUtil.dp(5)
            (layoutParams as LinearLayout.LayoutParams).setMargins(margin, margin, margin, margin)
            val padding = DpUtil.dp(8)
            setPadding(padding, padding, padding, padding)

            TextUtil.applyFont(this, "sans-serif-medium")
            textSize = 18f
            this.text = text
            onThrottleClick(View.OnClickListener {
                val txt = (it as TextView).text.toString()
                onQuizItemClick?.onItemClick(it, txt)
            })
            setTextColor(resources.getColorStateList(R.color.text_light, null))
        }
    }

    //region // WordSelectListener
    interface WordSelectListener {

        fun onItemClick(view: View, word: String)
    }
    //endregion

    fun fillBlank(view: View, selectedWord : String) {
        // Fills the next blank with selectedWord. The search starts at the last filled index
        // rather than zero, since blanks are filled left to right, and that index itself is
        // skipped as already filled. Example: with indices 0 and 1 filled, the loop starts at 1
        // and fills 2.
        val idxFrom = if(mAnswerOrder.size > 0) mAnswerOrder[mAnswerOrder.size - 1] else INITIAL_INDEX
        for (i in idxFrom until mSplitCount) {
            val blankItem = mAnswerMap[i]
            if (!TextUtils.equals(blankItem, if(spellingQuiz) " _ " else "___")) continue
            mAnswerMap[i] = selectedWord
            mAnswerOrder.add(i)

            selectedExampleViews.add(view)

            // UI refeash
            updateAnswerText()
            updateViewStates()

            // Only one blank is filled per tap; when none remains the loop ends with no change and
            // the view stays enabled.
            break
        }
    }
}
