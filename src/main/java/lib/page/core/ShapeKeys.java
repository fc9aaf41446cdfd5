/*
 * Holds the JSON field names matched when a shape is parsed.
 */
package lib.page.core;

public final class ShapeKeys {
  public static final JsonReader.Options FIELD_NAMES = JsonReader.Options.of("nm", "c", "o", "fillEnabled", "r", "hd");
}
