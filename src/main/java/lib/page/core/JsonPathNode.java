/*
 * Holds one step of a JSON path, an array slot, an object field or the root, and renders it as
 * text. The integer type field picks the kind: 0 is the root, 1 an array and 2 an object.
 * Subclasses supply the field name, and toString escapes that name with JsonEscapeTable before
 * wrapping it in braces.
 */
package lib.page.core;

public abstract class JsonPathNode
{
    /**
     * Position within an array; only toString reads it, and only when type is 1.
     */
    public int index;
    /**
     * Kind code: 0 root, 1 array, 2 object. No other values are rejected.
     */
    public int type;

    public final boolean isArray() {
        return type == 1;
    }

    public final boolean isObject() {
        return type == 2;
    }

    public final boolean isRoot() {
        return type == 0;
    }

    /**
     * Any code other than 0, 1 or 2 gives "?", for example type 5.
     */
    public final String typeName() {
        int currentType = type;
        if (currentType == 0) {
            return "root";
        }
        if (currentType == 1) {
            return "Array";
        }
        if (currentType != 2) {
            return "?";
        }
        return "Object";
    }

    /**
     * Name of the object field for this step; toString prints "?" in place of a null name.
     */
    public abstract String getFieldName();

    @Override
    public final String toString()
    {
        // Results: the root gives "/", array index 3 gives "[3]", and field name ab gives {"ab"}.
        StringBuilder stringbuilder = new StringBuilder(64);
        if (type != 0)
        {
            // Every type other than 0 and 1, including unknown codes, is rendered as an object
            // field.
            if (type == 1)
            {
                int currentIndex = index;
                stringbuilder.append('[');
                // a negative index is shown as 0
                stringbuilder.append(currentIndex >= 0 ? currentIndex : 0);
                stringbuilder.append(']');
            } else
            {
                stringbuilder.append('{');
                String s1 = getFieldName();
                if (s1 != null)
                {
                    stringbuilder.append('"');
                    int[] escapes = JsonEscapeTable.escapeCodes;
                    int escapeCount = escapes.length;
                    for (int pos = 0;; ++pos)
                    {
                        int length = s1.length();
                        if (pos >= length) {
                            break;
                        }
                        char ch = s1.charAt(pos);
                        // Only chars below the table length can be escaped; a zero entry, or any
                        // char past the table, is copied unchanged.
                        if ((ch < escapeCount) && (escapes[ch] != 0))
                        {
                            stringbuilder.append('\\');
                            int escape = escapes[ch];
                            if (escape < 0)
                            {
                                stringbuilder.append("u00");
                                char[] hex = JsonEscapeTable.hexChars;
                                // The high and low nibbles index hexChars; char 0x1F gives indexes
                                // 1 and 15.
                                stringbuilder.append(hex[(ch >> 4)]);
                                stringbuilder.append(hex[(ch & 0xf)]);
                            } else
                            {
                                stringbuilder.append((char) escape);
                            }
                        } else
                        {
                            stringbuilder.append(ch);
                        }
                    }
                    stringbuilder.append('"');
                } else
                {
                    // A null name renders as {?}.
                    stringbuilder.append('?');
                }
                stringbuilder.append('}');
            }
        }
        else
        {
            stringbuilder.append("/");
        }
        return stringbuilder.toString();
    }
}
