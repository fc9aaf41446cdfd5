package net.melsara.main;

/**
 * Implemented by the fragment component to set the members of a CoverContentFragment.
 */
public interface CoverContentFragment_GeneratedInjector {
  void injectCoverContentFragment(CoverContentFragment coverContentFragment);
}
