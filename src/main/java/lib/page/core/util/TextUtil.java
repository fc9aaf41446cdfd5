/*
 * Sets the typeface of a TextView or Button, either from a system font family name with a style or
 * from a font file stored in the app's assets. The bare sans-serif constants are family names for
 * applyFont. The font/ constants are asset paths for applyFontFromAsset, which loads them through
 * the application context.
 */
package lib.page.core.util;

import android.graphics.Typeface;
import android.widget.Button;
import android.widget.TextView;

import lib.page.core.BaseApplication2;

public class TextUtil {

    /**
     * Styles a caller can request from applyFont; each maps to the Typeface constant of the same
     * name.
     */
    public enum Type {
        NORMAL,
        BOLD,
        BOLD_ITALIC,
        ITALIC;
    }

    public static final String SansSerif = "sans-serif";

    public static final String SansSerifLight = "sans-serif-light";
    public static final String SansSerifCondensed = "sans-serif-condensed";
    public static final String SansSerifCondensedLight = "ssans-serif-condensed-light";
    public static final String SansSerifMedium = "sans-serif-medium";

    public static final String SansSerifThin = "sans-serif-thin";
    public static final String SansSerifBlack = "sans-serif-black";


    /**
     * Paths relative to the assets folder, in the form Typeface.createFromAsset expects.
     */
    public static final String BarlowBold = "font/Barlow-Bold.ttf";

    public static final String AsapRegular = "font/Asap-Regular.ttf";
    public static final String AsapMedium = "font/Asap-Medium.ttf";
    public static final String AsapSemiBold = "font/Asap-SemiBold.ttf";
    public static final String AsapBold = "font/Asap-Bold.ttf";


    public static final String QuicksandLight = "font/Quicksand-Light.ttf";
    public static final String QuicksandRegular = "font/Quicksand-Regular.ttf";
    public static final String QuicksandMedium = "font/Quicksand-Medium.ttf";
    public static final String QuicksandBold = "font/Quicksand-Bold.ttf";

    public static final String NotoSansSCRegular = "font/NotoSansSC-Regular.otf";

    public static final String AsapBoldItalic = "font/Asap-BoldItalic.ttf";
    public static final String AsapItalic = "font/Asap-Italic.ttf";
    public static final String AsapMediumItalic = "font/Asap-MediumItalic.ttf";
    public static final String AsapSemiBoldItalic = "font/Asap-SemiBoldItalic.ttf";


    public static void applyFont(TextView textView, String fontName) {
        applyFont(textView, fontName, Type.NORMAL);
    }


    /**
     * Each call builds a new Typeface from the asset file through the application context's
     * AssetManager, so BaseApplication2 must already hold a context.
     */
    public static void applyFontFromAsset(TextView textView, String fontName) {
        textView.setTypeface(Typeface.createFromAsset(BaseApplication2.getAppContext().getAssets(), fontName));
    }

    public static void applyFontFromAsset(Button button, String fontName) {
        button.setTypeface(Typeface.createFromAsset(BaseApplication2.getAppContext().getAssets(), fontName));
    }


    public static void applyFont(TextView textView, String fontName, Type type) {
        int style = Typeface.NORMAL;

        // A null type throws NullPointerException at the switch, and NORMAL keeps the default set
        // above.
        switch (type) {
            case BOLD: {
                style = Typeface.BOLD;
                break;
            }
            case BOLD_ITALIC: {
                style = Typeface.BOLD_ITALIC;
                break;
            }
            case ITALIC: {
                style = Typeface.ITALIC;
                break;
            }

            case NORMAL: {
                style = Typeface.NORMAL;
                break;
            }


        }

        // Typeface.create looks the font up by family name, so an asset path passed here is
        // treated as a family name and is not loaded from assets.
        Typeface mTypeface = Typeface.create(fontName, style);
        textView.setTypeface(mTypeface);
    }


}
