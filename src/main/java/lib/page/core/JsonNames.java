package lib.page.core;

public final class JsonNames {
    /**
     * Field-name options for JsonParsing, built from nm, ind, ks and hd in that order.
     */
    public static final JsonParsing.JsonOptions NAMES = JsonParsing.JsonOptions.of("nm", "ind", "ks", "hd");
}
