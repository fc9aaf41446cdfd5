package net.melsara.category;

/**
 * Implemented by the activity or fragment component to set the members of the ExplainActivity it was built for.
 */
public interface ExplainActivity_GeneratedInjector {
  /**
   * Fills the injected members of the activity this component was built for.
   */
  void injectExplainActivity();
}
