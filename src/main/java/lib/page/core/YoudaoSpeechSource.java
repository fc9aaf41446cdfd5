/*
 * Text source that builds a speech URL in one of two ways. Variant 1 uses a fixed URL format with
 * suffix 2 and a US locale. Any other value appends zh to the inherited format and uses a Chinese
 * locale.
 */
package lib.page.core;

import java.util.Locale;

public final class YoudaoSpeechSource extends TextSource {

    public final int variant;

    public YoudaoSpeechSource(int i) {
        this.variant = i;
        if (i != 1) {
            // Keeps the base URL inherited from TextSource
            this.locale = Locale.CHINA;
            StringBuilder sb = new StringBuilder();
            sb.append(this.urlFormat);
            sb.append("zh");
            this.urls = new String[]{sb.toString()};
        } else {
            this.urlFormat = "https://dict.youdao.com/dictvoice?audio=%s&type=";
            this.locale = Locale.US;
            StringBuilder sb = new StringBuilder();
            sb.append(this.urlFormat);
            sb.append("2");
            this.urls = new String[]{sb.toString()};
        }
    }

    @Override
    public final String getText() {
        switch (this.variant) {
            case 1:
                // Non-breaking spaces (U+00A0) become ordinary spaces before trimming, because
                // trim() removes only characters up to U+0020.
                return this.text.replaceAll("\\u00a0", " ").trim();
            default:
                return super.getText();
        }
    }
}
