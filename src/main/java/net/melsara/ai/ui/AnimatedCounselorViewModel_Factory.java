/*
 * Creates AnimatedCounselorViewModel objects, each taking a SavedStateHandle read from the stored
 * provider at the moment it is built.
 */
package net.melsara.ai.ui;

import androidx.lifecycle.SavedStateHandle;

import javax.inject.Provider;

public final class AnimatedCounselorViewModel_Factory implements Provider<AnimatedCounselorViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public AnimatedCounselorViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public AnimatedCounselorViewModel get() {
    // Asks the provider for a handle on each call, so every view model gets whatever handle the
    // provider returns at that time.
    return newInstance(savedStateHandleProvider.get());
  }

  /**
   * This factory holds a provider, so create() builds a new factory each time instead of sharing
   * one.
   */
  public static AnimatedCounselorViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new AnimatedCounselorViewModel_Factory(savedStateHandleProvider);
  }

  public static AnimatedCounselorViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new AnimatedCounselorViewModel(savedStateHandle);
  }
}
