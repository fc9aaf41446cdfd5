/*
 * Three app process states, each mapped to a fixed integer value.
 */
package lib.page.core;

public enum AppProcessState {
    UNKNOWN(-1),
    FOREGROUND(0),
    BACKGROUND(2);

    public final int value;

    AppProcessState(int value) {
        this.value = value;
    }
}
