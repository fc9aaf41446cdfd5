package lib.page.core;

import java.util.Locale;

/**
 * Base of the pronunciation sources (French, Hebrew, Spanish, Speech, Youdao): the text to say, its
 * locale, and the audio URL templates (%s is the text) built from the shared urlFormat.
 */
public abstract class TextSource {
    public Locale locale;
    public String text;
    /** The shared URL template a source appends its language code or type to. */
    public String urlFormat;
    /** This source's audio URL templates. */
    public String[] urls;

    /** The text to say, trimmed. */
    public String getText() {
        // Throws NullPointerException while text is unset. The trimmed copy is returned, and the
        // field is unchanged.
        return this.text.trim();
    }
}
