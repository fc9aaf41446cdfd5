package net.melsara.category;

/**
 * Implemented by the fragment component to set the members of the ExplainFragment it was built for.
 */
public interface ExplainFragment_GeneratedInjector {
    /**
     * Fills the injected members of the fragment this component was built for.
     */
    void injectExplainFragment();
}
