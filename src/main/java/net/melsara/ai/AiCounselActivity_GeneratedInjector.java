/*
 * Lets the activity component fill in AiCounselActivity's injected members; Hilt_AiCounselActivity
 * calls it.
 */
package net.melsara.ai;

public interface AiCounselActivity_GeneratedInjector {
  void injectAiCounselActivity(AiCounselActivity aiCounselActivity);
}
