/*
 * Small static view helpers: a press-scale touch effect, dp and pixel conversion, number and color
 * formatting, keyword highlighting in a SpannableString, and numbering the lines of a text. Most
 * of them reach resources through BaseApplication2's application context instead of a passed-in
 * one, so they need that context to be set. None of them keeps state between calls.
 */
package lib.page.core.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;

import java.text.DecimalFormat;
import java.util.ArrayList;

import lib.page.core.BaseApplication2;

public class UiUtil {

    public static void animateIcon(View v) {
        // A view holds a single touch listener, so this replaces any listener already set.
        // Pressing scales the view from 1 to 1.1 through AnimationUtil.doScale, and lifting the
        // finger scales it back.
        v.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(final View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        AnimationUtil.doScale(v, 1f, 1f, 1.1f, 1.1f, 0,100, true);
                        break;
                    case MotionEvent.ACTION_UP:
                        AnimationUtil.doScale(v, 1.1f, 1.1f, 1f, 1f, 0,100, false);
                        break;

                }
                // Returning false leaves the event to the view's own onTouchEvent, so click
                // handling still runs.
                return false;
            }
        });
    }



    @Deprecated
    public static int getPixel(Context context, int dip) {

        DisplayMetrics metrics = context.getResources().getDisplayMetrics();

        // applyDimension multiplies by the display density and the cast truncates, so 10 dp at
        // density 2.625 gives 26.25 and then 26.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dip, metrics);
    }

    public static String getDecimal(int num) {

        // Groups thousands, so 1234567 becomes "1,234,567"; the grouping symbol follows the
        // default locale.
        DecimalFormat format = new DecimalFormat("#,###");
        return format.format(num);

    }

    @ColorInt
    public static int getColorInt(@ColorRes int  id) {

        return BaseApplication2.getAppContext().getResources().getColor(id);
    }

    public static String getColorString(@ColorRes int  id) {

        // Masking with 0xFFFFFF drops the alpha byte, so 0x80336699 becomes "#336699". %06X pads
        // the result to six uppercase hex digits.
        return String.format("#%06X", 0xFFFFFF & BaseApplication2.getAppContext().getResources().getColor(id));
    }



    /**
     * Colors the whole text with color, then paints every case-insensitive occurrence of each
     * non-blank keyword with selectedColor, and also makes it bold when isBold is set. Neither
     * text nor keywords may be null.
     */
    public static SpannableString getTextWithColor(String text, String[] keywords, int color, int selectedColor, boolean isBold) {

        SpannableString spannableString = new SpannableString(text);

        ForegroundColorSpan foregroundColorSpanF = new ForegroundColorSpan(color);
        spannableString.setSpan(foregroundColorSpanF, 0, text.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);


        for (int j = 0; j < keywords.length; j++) {

            String keyword = keywords[j].trim();

            if (keyword.length() == 0)
                continue;

            ArrayList<String> arrayList = new ArrayList<String>();
            // Both strings are lowercased so the search ignores case, and the positions found are
            // then applied to the original text.
            String sTmpString = text.toLowerCase();
            String sTmpWord = keyword.toLowerCase();

            int nStart = -1;
            while (true) {
                // Searching again from one past the last hit finds overlapping matches; for
                // example, "aa" in "aaaa" matches at 0, 1 and 2.
                nStart = sTmpString.indexOf(sTmpWord, nStart + 1);

                if (nStart == -1)
                    break;

                arrayList.add(String.valueOf(nStart));

            }

            for (int i = 0; i < arrayList.size(); i++) {
                int nStartPos = Integer.parseInt(arrayList.get(i));
                // The span length comes from the trimmed keyword, so spaces around a keyword are
                // not highlighted.
                int nEndPos = nStartPos + keyword.length();

                ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(selectedColor);
                spannableString.setSpan(foregroundColorSpan, nStartPos, nEndPos, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

                if(isBold) {
                    spannableString.setSpan(new StyleSpan(Typeface.BOLD), nStartPos, nEndPos, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                }

            }
        }





        return spannableString;

    }


    /**
     * Prefixes each line with a circled digit ① to ⑨ chosen by the line's position, so empty lines
     * are skipped but still use up a number. Lines past the ninth get a plain number instead.
     */
    public static String getNumberingText(String source){

        String[] array = {"\u2460", "\u2461", "\u2462", "\u2463", "\u2464", "\u2465", "\u2466", "\u2467","\u2468"};

        StringBuffer stringBuffer = new StringBuffer();

        // split drops trailing empty strings, so trailing newlines add no numbers. A line of only
        // spaces is not empty here, so it gets a number and then trim leaves its text blank.
        String[] lines = source.split("\n");

        for(int i = 0; i < lines.length; i++) {

            String str = lines[i];


            // Skipping still advances i, so "a\n\nb" becomes "① a\n③ b".
            if(TextUtils.isEmpty(str)) {
                continue;
            }

            if(i != 0) {
                stringBuffer.append("\n");
            }

            stringBuffer.append((i < array.length ? array[i] : String.valueOf(i + 1)) + " " + str.trim());
        }

        return stringBuffer.toString();
    }

    /**
     * Numbers lines the same way as getNumberingText but joins them with two spaces on one line,
     * so "a\n\nb" becomes "① a  ③ b".
     */
    public static String getNumberingText1ine(String source){

        String[] array = {"\u2460", "\u2461", "\u2462", "\u2463", "\u2464", "\u2465", "\u2466", "\u2467","\u2468"};

        StringBuffer stringBuffer = new StringBuffer();

        String[] lines = source.split("\n");

        for(int i = 0; i < lines.length; i++) {

            String str = lines[i];


            if(TextUtils.isEmpty(str)) {
                continue;
            }

            if(i != 0) {
                stringBuffer.append("  ");
            }

            stringBuffer.append((i < array.length ? array[i] : String.valueOf(i + 1)) + " " + str.trim());
        }

        return stringBuffer.toString();
    }

    private float pxToDp(float px) {
        Resources r = BaseApplication2.getAppContext().getResources();
        // densityDpi divided by 160 is the density scale, so 30 px at 480 dpi is 30 / 3 = 10 dp.
        float dp = px / (r.getDisplayMetrics().densityDpi / 160f);
        return dp;
    }

    /**
     * Same conversion as the deprecated overload, but it reads the display metrics from the
     * application context.
     */
    public static int getPixel(int dip) {

        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dip, BaseApplication2.getAppContext().getResources().getDisplayMetrics());

    }


}
