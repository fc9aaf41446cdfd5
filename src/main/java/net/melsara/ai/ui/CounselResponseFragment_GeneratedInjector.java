/*
 * Declares the method Hilt calls to inject CounselResponseFragment.
 */
package net.melsara.ai.ui;

public interface CounselResponseFragment_GeneratedInjector {
  void injectCounselResponseFragment(CounselResponseFragment counselResponseFragment);
}
