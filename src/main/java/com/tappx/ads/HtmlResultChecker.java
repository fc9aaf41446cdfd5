/*
 * Prefixes a fixed decoded value to a suffix to form a request string, and in checkHtmlResult
 * loads it through HtmlLoader, reading the reply as a yes/no flag.
 */
package com.tappx.ads;

public class HtmlResultChecker {

    public String build(String suffix) {
        return appendKey(suffix);
    }

    public boolean checkHtmlResult(String suffix) {
        CharSequence charSequence = HtmlLoader.load(appendKey(suffix)).getCharSequence("HTML");
        // A missing "HTML" value becomes "", so it and any text other than "1" after trimming give
        // false; " 1\n" gives true.
        String charSequenceStr = valueOrDefault(charSequence, "");

        if (charSequenceStr.trim().equals("1")) {
            TappxLog.debug("ti->ok", new Object[0]);
            return true;
        } else {
            TappxLog.debug("ti->ko", new Object[0]);
            return false;
        }
    }

     private String appendKey(String html) {
         return new StringBuilder().append(getPrefix()).append(html).toString();
     }

     private String valueOrDefault(CharSequence value, String defaultValue) {
         return value != null ? value.toString() : defaultValue;
     }

    private String getPrefix() {
        return StringDecoder.decode("wB98799JR2eOU8JQBj+AirJiMR1odQqWWeVt5DvdwLDbO/6GMnE3dISVriMmbsHg");
    }

}
