package lib.page.core;

/**
 * Single callback with no arguments and no result; the implementer decides what execute does.
 */
public interface Observer2 {
    void execute();
}
