/*
 * French text source: sets the French locale and one URL made by appending fr to the inherited URL
 * format, and strips every apostrophe from the text.
 */
package lib.page.core;

import java.util.Locale;

public final class FrenchLocaleConfig extends TextSource {
   public FrenchLocaleConfig() {
      super.locale = Locale.FRENCH;
      this.urls = new String[]{super.urlFormat + "fr"};
   }

   @Override
   public final String getText() {
      // replaceAll takes a regex, but a single quote has no special meaning there, so only literal
      // apostrophes are removed; for example, l'eau becomes leau.
      return super.getText().replaceAll("'", "");
   }
}
