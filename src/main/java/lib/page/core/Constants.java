/*
 * Holds one int constant, DEFAULT_VALUE, whose value is 0.
 */
package lib.page.core;

public final class Constants {
	public static final int DEFAULT_VALUE = 0;

	static {
		new Constants();
	}
}
