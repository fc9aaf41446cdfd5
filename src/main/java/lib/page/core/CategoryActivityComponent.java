package lib.page.core;

/**
 * Implemented by the activity or fragment component to set the members of the CategoryActivity it was built for.
 */
public interface CategoryActivityComponent {
  void injectCategoryActivity();
}
