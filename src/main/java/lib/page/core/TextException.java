/*
 * Exception carrying only a message, which goes unchanged to the UnmatchedBranchException
 * constructor.
 */
package lib.page.core;

public final class TextException extends UnmatchedBranchException {
    public TextException(String text) {
        super(text);
    }
}
