/*
 * Tokenizes an X.500 distinguished name in its RFC 2253 string form. The constructor fixes the
 * text and its length. nextAT skips blanks, reads one attribute type up to '=', drops an "OID."
 * prefix and leaves pos just past the '=' and any blanks after it. readChar decodes one backslash
 * escape at pos, either a literal special character or hex pairs forming a UTF-8 sequence, using
 * readHexPair for each pair. Every method shares and advances the cursor pos and reads characters
 * from the chars array, while dn serves only for error messages.
 */
package lib.page.core;

import javax.security.auth.x500.X500Principal;

public final class DnParser {
    /**
     * Shared cursor into chars; each method starts from this position and moves it, so calls must
     * follow the text in order.
     */
    public int pos;
    /**
     * Start and exclusive end of the last attribute type found by nextAT; tokenStart moves past an
     * "OID." prefix when one is stripped.
     */
    public int tokenStart;
    public int tokenEnd;
    public int scratch;
    public char[] chars;
    public final String dn;
    public final int length;

    public DnParser(X500Principal dn) {
        // Takes the RFC 2253 form so escapes and separators follow that standard, and caches the
        // length once because the string never changes.
        this.dn = dn.getName("RFC2253");
        this.length = this.dn.length();
    }

    /** Decodes the two hex digits starting at the given position into a byte value. */
    public final int readHexPair(int position) {
        int next = position + 1;
        int length = this.length;
        String dn = this.dn;
        // Both digits must exist, so position + 1 must lie inside the text, or the DN is reported
        // as malformed.
        if (next >= length) {
            throw new IllegalStateException("Malformed DN: " + dn);
        }
        char[] chars = this.chars;
        // Each digit maps 0-9, a-f or A-F to 0..15 and any other character throws; subtracting 'a'
        // - 10 turns 'a' into 10 and 'f' into 15.
        int high = chars[position];
        if (high >= '0' && high <= '9') {
            high -= '0';
        } else if (high >= 'a' && high <= 'f') {
            high -= 'a' - 10;
        } else {
            if (high < 'A' || high > 'F') {
                throw new IllegalStateException("Malformed DN: " + dn);
            }
            high -= 'A' - 10;
        }
        int low = chars[next];
        if (low >= '0' && low <= '9') {
            low -= '0';
        } else if (low >= 'a' && low <= 'f') {
            low -= 'a' - 10;
        } else {
            if (low < 'A' || low > 'F') {
                throw new IllegalStateException("Malformed DN: " + dn);
            }
            low -= 'A' - 10;
        }
        // High nibble times 16 plus low nibble: "4f" gives 4 * 16 + 15 = 79.
        return (high << 4) + low;
    }

    /** Reads the character after a backslash, decoding hex-escaped UTF-8 sequences. */
    public final char readChar() {
        // Expects pos on the backslash and moves it to the escaped character; a backslash as the
        // last character has nothing to escape and throws.
        int next = this.pos + 1;
        this.pos = next;
        int length = this.length;
        if (next == length) {
            throw new IllegalStateException("Unexpected end of DN: " + this.dn);
        }
        char c = this.chars[next];
        switch (c) {
            // These special characters stand for themselves and leave pos on that character.
            case ' ':
            case '%':
            case '\\':
            case '_':
            case '"':
            case '#':
            case '*':
            case '+':
            case ',':
            case ';':
            case '<':
            case '=':
            case '>':
                return c;
            default:
                // Anything else must be a hex pair, after which pos rests on the second digit;
                // values below 128 come back as single ASCII characters.
                int value = readHexPair(next);
                this.pos++;
                if (value >= 128) {
                    // A lead byte must be 192..247; continuation bytes 128..191 and larger values
                    // yield '?'.
                    if (value < 192 || value > 247) {
                        return '?';
                    }
                    int count;
                    // The lead byte's range fixes how many continuation bytes follow (1, 2 or 3)
                    // and how many low bits of the lead carry data.
                    if (value <= 223) {
                        value &= 0x1f;
                        count = 1;
                    } else if (value <= 239) {
                        value &= 0xf;
                        count = 2;
                    } else {
                        value &= 7;
                        count = 3;
                    }
                    // Each continuation must be another backslash plus a hex pair whose top two
                    // bits are 10; otherwise the result is '?' and pos stays where the mismatch
                    // was seen.
                    for (int j = 0; j < count; j++) {
                        int index = this.pos + 1;
                        this.pos = index;
                        if (index == length || this.chars[index] != '\\') {
                            return '?';
                        }
                        index++;
                        this.pos = index;
                        int thisByte = readHexPair(index);
                        this.pos++;
                        if ((thisByte & 0xc0) != 128) {
                            return '?';
                        }
                        // Appends six data bits: "\C3\A9" gives lead 195, masked to 3, then 0xA9
                        // adds 0x29, so 3 * 64 + 41 = 233, which is 'é'.
                        value = (value << 6) + (thisByte & 0x3f);
                    }
                }
                return (char) value;
        }
    }

    public final String nextAT() {
        int start;
        int length;
        while (true) {
            start = this.pos;
            length = this.length;
            if (start >= length || this.chars[start] != ' ') {
                break;
            }
            start++;
            this.pos = start;
        }
        if (start == length) {
            return null;
        }
        // The token starts at the first non-blank character, and the search for its end begins one
        // character later.
        this.tokenStart = start;
        start++;
        this.pos = start;
        int end;
        while (true) {
            end = this.pos;
            if (end >= length) {
                break;
            }
            char c = this.chars[end];
            if (c == '=' || c == ' ') {
                break;
            }
            end++;
            this.pos = end;
        }
        String str = this.dn;
        // Reaching the end with no '=' or blank means no value can follow, which is an error.
        if (end >= length) {
            throw new IllegalStateException("Unexpected end of DN: " + str);
        }
        this.tokenEnd = end;
        // Blanks between the type and '=' are skipped, after which the next character must be '='.
        if (this.chars[end] == ' ') {
            int index;
            while (true) {
                index = this.pos;
                if (index >= length) {
                    break;
                }
                char c = this.chars[index];
                if (c == '=' || c != ' ') {
                    break;
                }
                index++;
                this.pos = index;
            }
            if (this.chars[index] != '=' || index == length) {
                throw new IllegalStateException("Unexpected end of DN: " + str);
            }
        }
        // Steps over the '=' and then any blanks in front of the value.
        this.pos++;
        while (true) {
            int index = this.pos;
            if (index >= length || this.chars[index] != ' ') {
                break;
            }
            index++;
            this.pos = index;
        }
        int tokenEnd = this.tokenEnd;
        int tokenStart = this.tokenStart;
        // Strips a leading "OID." prefix from the attribute type.
        if (tokenEnd - tokenStart > 4) {
            char[] cArr = this.chars;
            if (cArr[tokenStart + 3] == '.') {
                char first = cArr[tokenStart];
                if ((first == 'O' || first == 'o') && (cArr[tokenStart + 1] == 'I' || cArr[tokenStart + 1] == 'i')
                        && (cArr[tokenStart + 2] == 'D' || cArr[tokenStart + 2] == 'd')) {
                    // Only tokens longer than four characters qualify, so at least one character
                    // must follow "OID."; the prefix match ignores case.
                    this.tokenStart = tokenStart + 4;
                }
            }
        }
        int begin = this.tokenStart;
        return new String(this.chars, begin, tokenEnd - begin);
    }
}
