package net.melsara.category;

/**
 * Implemented by the activity or fragment component to set the members of the CategoryActivity it was built for.
 */
public interface CategoryActivity_GeneratedInjector {
  /**
   * Fills the injected members of the activity this component was built for.
   */
  void injectCategoryActivity();
}
