/*
 * Four priority levels declared from IMMEDIATE to LOW, so IMMEDIATE has ordinal 0.
 */
package lib.page.core;

public enum Priority {
    IMMEDIATE,
    HIGH,
    NORMAL,
    LOW
}
