/*
 * Converts the next JSON value into a PointF scaled by the given factor; INSTANCE is one shared
 * parser with no state.
 */
package lib.page.core;

import android.graphics.PointF;

import java.io.IOException;

/**
 * Reads a point from an array or object token, or from a number token used for both coordinates.
 */
public final class PointValueParser implements JsonValueParser<PointF> {
  public static final PointValueParser INSTANCE = new PointValueParser();

  @Override
  public PointF parse(JsonParsing reader, float scale) throws IOException {
    int token = reader.peek();
    // Tokens 1 and 3 both go to JsonPointUtils.readPoint, which receives the scale.
    if (token == 1) {
      return JsonPointUtils.readPoint(reader, scale);
    } else if (token == 3) {
      return JsonPointUtils.readPoint(reader, scale);
    } else if (token == 7) {
      // Reads two numbers in a row as x then y, each multiplied by scale: 3 and 4 at scale 2 give
      // (6, 8). Any values left after them are skipped.
      PointF point = new PointF(
              (float) reader.nextDouble() * scale, (float) reader.nextDouble() * scale);
      while (reader.hasNext()) {
        reader.skipValue();
      }
      return point;
    } else {
      throw new IllegalArgumentException(
          "Cannot convert json to point. Next token is ".concat(TextBuilder.tokenName(token)));
    }
  }
}
