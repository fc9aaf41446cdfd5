package lib.page.core;

/**
 * A single-method contract for a component that is set up by calling initialize with no arguments.
 */
public interface Initializer {
    void initialize();
}
