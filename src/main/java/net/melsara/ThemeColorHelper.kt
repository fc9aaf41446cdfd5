/*
 * Picks theme colors and text styling from shared, mutable fields. The three bg* functions map
 * themeIndex onto numbered color resources through the same 1 to 22 branches, each falling back to
 * entry 1, so they stay in step when themeIndex changes. applyLargeText and applySmallText size a
 * TextView from PrefsStore's text scale and color it by themePos. themeColor and themePos are read
 * from PrefsStore once, when the object is first initialized, so later preference writes are not
 * seen unless the fields are reassigned.
 */
package net.melsara

import android.content.Context
import android.graphics.Color
import android.widget.TextView
import lib.page.core.PrefsStore
import lib.page.core.util.CLog

// bg_theme
object ThemeColorHelper {
    /**
     * This starts at 1 and is not loaded from PrefsStore here, so whatever assigns it decides
     * which numbered resource every bg* function returns.
     */
    var themeIndex = 1
    /**
     * This is passed straight to setTextColor, so it must hold a resolved ARGB color int, not a
     * resource id.
     */
    var themeColor = PrefsStore.getInt(0, "THEME_COLOR")
    /**
     * This chooses the text color branch in both apply functions: 9999, 1, or any other value,
     * which takes the default branch.
     */
    var themePos = PrefsStore.getInt(0, "THEME_POS")

    /**
     * Each index from 1 to 22 resolves its own bg_theme_ai_color_N through Context.getColor. For
     * example, themeIndex 0 or 23 falls to the else branch and yields bg_theme_ai_color_1.
     */
    fun bgThemeAiColor(context: Context): Int =
        when (themeIndex) {
            1 -> context.getColor(R.color.bg_theme_ai_color_1)
            2 -> context.getColor(R.color.bg_theme_ai_color_2)
            3 -> context.getColor(R.color.bg_theme_ai_color_3)
            4 -> context.getColor(R.color.bg_theme_ai_color_4)
            5 -> context.getColor(R.color.bg_theme_ai_color_5)
            6 -> context.getColor(R.color.bg_theme_ai_color_6)
            7 -> context.getColor(R.color.bg_theme_ai_color_7)
            8 -> context.getColor(R.color.bg_theme_ai_color_8)
            9 -> context.getColor(R.color.bg_theme_ai_color_9)
            10 -> context.getColor(R.color.bg_theme_ai_color_10)
            11 -> context.getColor(R.color.bg_theme_ai_color_11)
            12 -> context.getColor(R.color.bg_theme_ai_color_12)
            13 -> context.getColor(R.color.bg_theme_ai_color_13)
            14 -> context.getColor(R.color.bg_theme_ai_color_14)
            15 -> context.getColor(R.color.bg_theme_ai_color_15)
            16 -> context.getColor(R.color.bg_theme_ai_color_16)
            17 -> context.getColor(R.color.bg_theme_ai_color_17)
            18 -> context.getColor(R.color.bg_theme_ai_color_18)
            19 -> context.getColor(R.color.bg_theme_ai_color_19)
            20 -> context.getColor(R.color.bg_theme_ai_color_20)
            21 -> context.getColor(R.color.bg_theme_ai_color_21)
            22 -> context.getColor(R.color.bg_theme_ai_color_22)
            else -> context.getColor(R.color.bg_theme_ai_color_1)
        }

    /**
     * This uses the same index-to-resource mapping as bgThemeAiColor, over the btn color set.
     * Adding a theme means adding a branch here and in the other two functions.
     */
    fun bgThemeBtnColor(context: Context): Int =
        when (themeIndex) {
            1 -> context.getColor(R.color.bg_theme_ai_btn_color_1)
            2 -> context.getColor(R.color.bg_theme_ai_btn_color_2)
            3 -> context.getColor(R.color.bg_theme_ai_btn_color_3)
            4 -> context.getColor(R.color.bg_theme_ai_btn_color_4)
            5 -> context.getColor(R.color.bg_theme_ai_btn_color_5)
            6 -> context.getColor(R.color.bg_theme_ai_btn_color_6)
            7 -> context.getColor(R.color.bg_theme_ai_btn_color_7)
            8 -> context.getColor(R.color.bg_theme_ai_btn_color_8)
            9 -> context.getColor(R.color.bg_theme_ai_btn_color_9)
            10 -> context.getColor(R.color.bg_theme_ai_btn_color_10)
            11 -> context.getColor(R.color.bg_theme_ai_btn_color_11)
            12 -> context.getColor(R.color.bg_theme_ai_btn_color_12)
            13 -> context.getColor(R.color.bg_theme_ai_btn_color_13)
            14 -> context.getColor(R.color.bg_theme_ai_btn_color_14)
            15 -> context.getColor(R.color.bg_theme_ai_btn_color_15)
            16 -> context.getColor(R.color.bg_theme_ai_btn_color_16)
            17 -> context.getColor(R.color.bg_theme_ai_btn_color_17)
            18 -> context.getColor(R.color.bg_theme_ai_btn_color_18)
            19 -> context.getColor(R.color.bg_theme_ai_btn_color_19)
            20 -> context.getColor(R.color.bg_theme_ai_btn_color_20)
            21 -> context.getColor(R.color.bg_theme_ai_btn_color_21)
            22 -> context.getColor(R.color.bg_theme_ai_btn_color_22)
            else -> context.getColor(R.color.bg_theme_ai_btn_color_1)
        }

    fun bgThemeTagColor(context: Context): Int {
        // Logging the index before the lookup shows out-of-range values that would otherwise fall
        // back to tag color 1 without notice.
        CLog.d("THEME_0620", "bgThemeIdx $themeIndex")
        return when (themeIndex) {
            1 -> context.getColor(R.color.bg_theme_tag_color_1)
            2 -> context.getColor(R.color.bg_theme_tag_color_2)
            3 -> context.getColor(R.color.bg_theme_tag_color_3)
            4 -> context.getColor(R.color.bg_theme_tag_color_4)
            5 -> context.getColor(R.color.bg_theme_tag_color_5)
            6 -> context.getColor(R.color.bg_theme_tag_color_6)
            7 -> context.getColor(R.color.bg_theme_tag_color_7)
            8 -> context.getColor(R.color.bg_theme_tag_color_8)
            9 -> context.getColor(R.color.bg_theme_tag_color_9)
            10 -> context.getColor(R.color.bg_theme_tag_color_10)
            11 -> context.getColor(R.color.bg_theme_tag_color_11)
            12 -> context.getColor(R.color.bg_theme_tag_color_12)
            13 -> context.getColor(R.color.bg_theme_tag_color_13)
            14 -> context.getColor(R.color.bg_theme_tag_color_14)
            15 -> context.getColor(R.color.bg_theme_tag_color_15)
            16 -> context.getColor(R.color.bg_theme_tag_color_16)
            17 -> context.getColor(R.color.bg_theme_tag_color_17)
            18 -> context.getColor(R.color.bg_theme_tag_color_18)
            19 -> context.getColor(R.color.bg_theme_tag_color_19)
            20 -> context.getColor(R.color.bg_theme_tag_color_20)
            21 -> context.getColor(R.color.bg_theme_tag_color_21)
            22 -> context.getColor(R.color.bg_theme_tag_color_22)
            else -> context.getColor(R.color.bg_theme_tag_color_1)
        }
    }

    /**
     * 큰 글씨 크기 및 색상 설정하기
     */
    fun applyLargeText(textView: TextView) {
        // The base size of 22 is multiplied by the text scale. TextView's float textSize setter
        // takes scaled pixels, so a scale of 1.5 gives 33sp.
        textView.textSize = PrefsStore.getTextScale() * 22
        // The 9999 check comes before the check for 1, so the stored themeColor replaces both
        // fixed colors whenever themePos is 9999.
        if (themePos == 9999) {
            textView.setTextColor(themeColor)
        } else if (themePos == 1) {
            // 흰색 글씨
            textView.setTextColor(textView.resources.getColor(R.color.white, null))
        } else {
            textView.setTextColor(textView.resources.getColor(R.color.black_222, null))
        }
    }

    /**
     * 작은 글씨 크기 및 색상 설정하기
     */
    fun applySmallText(textView: TextView) {
        // This follows the same scheme as applyLargeText with a base of 16, so a scale of 1.5
        // gives 24sp. Only the colors for themePos 1 and for the default branch differ.
        textView.textSize = PrefsStore.getTextScale() * 16
        if (themePos == 9999) {
            textView.setTextColor(themeColor)
        } else if (themePos == 1) {
            // 흰색 글씨
            textView.setTextColor(Color.parseColor("#B3FFFFFF"))
        } else {
            textView.setTextColor(textView.resources.getColor(R.color.sub_main_text, null))
        }
    }
}
