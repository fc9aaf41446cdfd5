package lib.page.core;

/**
 * Implemented by the fragment component to set the members of the ExplainFragment it was built for.
 */
public interface Observer2 {
    void injectExplainFragment();
}
