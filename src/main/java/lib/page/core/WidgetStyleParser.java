/*
 * Parses one JSON object into a WidgetStyle. Each recognised key is read into a local that starts
 * at a default, and the result is built from those locals once the object closes. Keys may come in
 * any order, a repeated key keeps its last value, and unknown keys are skipped.
 */
package lib.page.core;

import java.io.IOException;

public final class WidgetStyleParser implements JsonValueParser {

    public static final WidgetStyleParser INSTANCE = new WidgetStyleParser();
    /**
     * selectName returns an index into this list, so the order here must match the switch cases in
     * parse: index 0 is "t", 3 is "j" and 10 is "of".
     */
    public static final JsonParsing.JsonOptions NAMES =
            JsonParsing.JsonOptions.of("t", "f", "s", "j", "tr", "lh", "ls", "fc", "sc", "sw", "of");

    @Override
    public final Object parse(JsonParsing reader, float scale) throws IOException {
        reader.beginObject();
        // 3 is the fallback used when "j" is absent or out of range.
        int justification = 3;
        String fontFamily = null;
        String text = null;
        float fontSize = 0.0f;
        float lineHeight = 0.0f;
        float tracking = 0.0f;
        float strokeWidth = 0.0f;
        int applyFillColor = 0;
        int color = 0;
        int textAlign = 0;
        // Stays true when "of" is absent from the object.
        boolean ascent = true;
        while (reader.hasNext()) {
            switch (reader.selectName(NAMES)) {
                case 0:
                    fontFamily = reader.nextString();
                    break;
                case 1:
                    text = reader.nextString();
                    break;
                case 2:
                    // Numeric fields are read as double and narrowed to float.
                    fontSize = (float) reader.nextDouble();
                    break;
                case 3:
                    // Values 0 to 2 are mapped by index through the array returned by
                    // copyLeadingIds(3); anything else, for example 5 or -1, becomes 3.
                    justification = reader.nextInt();
                    if (justification > 2 || justification < 0) {
                        justification = 3;
                    } else {
                        justification = ItemTypeCodes.copyLeadingIds(3)[justification];
                    }
                    break;
                case 4:
                    textAlign = reader.nextInt();
                    break;
                case 5:
                    lineHeight = (float) reader.nextDouble();
                    break;
                case 6:
                    tracking = (float) reader.nextDouble();
                    break;
                case 7:
                    // "fc" and "sc" are both read through readColor, and each stays 0 when its key
                    // is absent.
                    applyFillColor = JsonPointUtils.readColor(reader);
                    break;
                case 8:
                    color = JsonPointUtils.readColor(reader);
                    break;
                case 9:
                    strokeWidth = (float) reader.nextDouble();
                    break;
                case 10:
                    ascent = reader.nextBoolean();
                    break;
                default:
                    // An unrecognised key needs both skipName and skipValue so that the reader
                    // lands on the next name.
                    reader.skipName();
                    reader.skipValue();
                    break;
            }
        }
        // endObject consumes the closing brace, leaving the reader positioned after this object
        // for the caller.
        reader.endObject();
        // Constructor arguments are positional and must stay in step with the WidgetStyle
        // constructor; for example, justification goes fourth and textAlign, read from "tr", goes
        // fifth.
        return new WidgetStyle(fontFamily, text, fontSize, justification, textAlign, lineHeight, tracking, applyFillColor, color, strokeWidth, ascent);
    }
}
