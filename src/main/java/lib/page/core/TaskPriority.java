/*
 * Four priority levels, declared in ordinal order from IMMEDIATE down to LOW.
 */
package lib.page.core;

public enum TaskPriority {
    IMMEDIATE,
    HIGH,
    NORMAL,
    LOW
}
