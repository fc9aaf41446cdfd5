/*
 * Text source set up by type. Type 1 uses the UK locale and its own URL format with type 1, and
 * cleans up its text. Any other type uses an Arabic locale and the inherited urlFormat with "ar"
 * appended.
 */
package lib.page.core;

import java.util.Locale;

public final class SpeechSource extends TextSource {

    public final int type;

    public SpeechSource(int type) {
        this.type = type;
        // Non-1 types keep whatever urlFormat the superclass holds, since this constructor assigns
        // it only for type 1.
        if (type != 1) {
            this.locale = new Locale("ar");
            this.urls = new String[]{this.urlFormat + "ar"};
            return;
        }
        this.urlFormat = "https://dict.youdao.com/dictvoice?audio=%s&type=";
        this.locale = Locale.UK;
        this.urls = new String[]{this.urlFormat + "1"};
    }

    @Override
    public final String getText() {
        switch (this.type) {
            case 1:
                return this.text.replaceAll("\\u00a0", " ").trim();
            default:
                return super.getText();
        }
    }
}
