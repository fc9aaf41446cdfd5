package lib.page.core;

import java.util.Locale;

public final class HebrewLocaleConfig extends TextSource {
    public HebrewLocaleConfig() {
        this.locale = new Locale("he");
        // A single name: the shared prefix followed by the language code.
        this.names = new String[]{StringUtil.concat(new StringBuilder(), prefix, "he")};
    }
}
