package lib.page.core;

/**
 * Implemented by the activity or fragment component to set the members of the ExplainActivity it was built for.
 */
public interface ExplainActivityComponent {
  void injectExplainActivity();
}
