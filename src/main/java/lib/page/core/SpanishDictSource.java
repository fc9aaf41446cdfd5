/*
 * Text source for Spanish (Spain) speech, setting the locale and a single audio URL template with
 * a %s placeholder.
 */
package lib.page.core;

import java.util.Locale;

public final class SpanishDictSource extends TextSource {
    @Override
    public final String getText() {
        // Non-breaking spaces become plain spaces first, so trim, which drops only characters up
        // to U+0020, removes them too.
        return this.text.replaceAll("\\u00a0", " ").trim();
    }

    public SpanishDictSource() {
        this.locale = new Locale("es", "ES");
        this.urls = new String[]{"https://audio1.spanishdict.com/audio?lang=es&text=%s"};
    }
}
