package lib.page.core;

import java.util.Locale;

public final class HebrewLocaleConfig extends TextSource {
    public HebrewLocaleConfig() {
        this.locale = new Locale("he");
        // A single name: the shared URL template followed by the language code.
        this.urls = new String[]{urlFormat + "he"};
    }
}
