package lib.page.core;

/**
 * String concatenation helper the generated mappers and Room _Impl classes call (concat and its
 * short form g): joins the String.valueOf of each part.
 */
public final class StringFormat {
  private StringFormat() {
  }

  public static String concat(Object... parts) {
    StringBuilder sb = new StringBuilder();
    for (Object part : parts) {
      // A null part appends "null", and no parts give an empty string.
      sb.append(part);
    }
    return sb.toString();
  }

  public static String g(Object... parts) {
    return concat(parts);
  }
}
