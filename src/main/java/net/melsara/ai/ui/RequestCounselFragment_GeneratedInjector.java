/*
 * Lets a component inject dependencies into a RequestCounselFragment.
 */
package net.melsara.ai.ui;

public interface RequestCounselFragment_GeneratedInjector {
  void injectRequestCounselFragment(RequestCounselFragment requestCounselFragment);
}
