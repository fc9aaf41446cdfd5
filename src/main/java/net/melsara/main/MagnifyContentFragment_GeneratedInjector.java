package net.melsara.main;

/**
 * Implemented by the fragment component to set the members of a MagnifyContentFragment.
 */
public interface MagnifyContentFragment_GeneratedInjector {
  /**
   * Each call sets the injected members of the given fragment.
   */
  void injectMagnifyContentFragment(MagnifyContentFragment magnifyContentFragment);
}
