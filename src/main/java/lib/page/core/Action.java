package lib.page.core;

/**
 * An action that can be executed.
 */
public interface Action {
    /**
     * Takes no arguments and returns nothing; any state comes from the implementation.
     */
    void execute();
}
