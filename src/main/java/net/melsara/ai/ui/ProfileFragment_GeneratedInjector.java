/*
 * Lets a component inject dependencies into a ProfileFragment.
 */
package net.melsara.ai.ui;

public interface ProfileFragment_GeneratedInjector {
  void injectProfileFragment(ProfileFragment profileFragment);
}
