/*
 * Holds two prebuilt key sets for JsonParsing, created once at class load so that parsers reuse
 * them.
 */
package lib.page.core;

public final class JsonFieldOptions {
    public static final JsonParsing.JsonOptions EF_OPTIONS;
    public static final JsonParsing.JsonOptions TY_V_OPTIONS;

    static {
        EF_OPTIONS = JsonParsing.JsonOptions.of("ef");
        TY_V_OPTIONS = JsonParsing.JsonOptions.of("ty", "v");
    }
}
