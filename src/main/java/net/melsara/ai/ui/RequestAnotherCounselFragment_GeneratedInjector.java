/*
 * Lets a component inject dependencies into a RequestAnotherCounselFragment.
 */
package net.melsara.ai.ui;

public interface RequestAnotherCounselFragment_GeneratedInjector {
  void injectRequestAnotherCounselFragment(RequestAnotherCounselFragment requestAnotherCounselFragment);
}
