package lib.page.core;

import java.io.IOException;
import java.io.Serializable;

/**
 * Output settings for indented writing, with " : " between keys and values.
 */
public final class PrettyJsonWriter implements DefaultHolder3, Serializable {

  /**
   * Shared default null serializer; every instance built by the no-arg constructor points at this
   * same object.
   */
  public static final JsonSeparator DEFAULT_SERIALIZER = new JsonSeparator();

  public PrettyJsonWriter() {
    lenient = true;
    nullSerializer = DEFAULT_SERIALIZER;
    naming = DefaultHolder3.DEFAULT;
    keyValueSeparator = " : ";
  }

  public final boolean lenient;

  public EmptyMarker2 naming;

  public final JsonSeparator nullSerializer;

  public final Indenter indenter = Indenter.INSTANCE;

  /** Separator written between a key and its value. */
  public String keyValueSeparator;

  /** Current nesting depth. */
  public transient int depth;

  /** Closes an object; indents before the brace when it had entries. */
  public final void endBlock(OutputWriter writer, int size) throws IOException {
    // Depth is lowered first so the closing brace sits at the enclosing level. With size 0 nothing
    // is indented and only one space precedes the brace.
    depth--;
    if (size > 0) {
      indenter.writeIndentation(writer, depth);
    } else {
      writer.writeChar(' ');
    }
    writer.writeChar('}');
  }

  public static class ScopeMarker implements Serializable {
  }
}
