/*
 * Builds AiCounselViewModel instances for Dagger. get asks the SavedStateHandle provider for a
 * handle on every call and passes it to a new view model. The static newInstance builds one
 * directly from a handle the caller supplies.
 */
package net.melsara.ai;

import androidx.lifecycle.SavedStateHandle;

import javax.inject.Provider;

public final class AiCounselViewModel_Factory implements Provider {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public AiCounselViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public AiCounselViewModel get() {
    return newInstance(savedStateHandleProvider.get());
  }

  public static AiCounselViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new AiCounselViewModel_Factory(savedStateHandleProvider);
  }

  public static AiCounselViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new AiCounselViewModel(savedStateHandle);
  }
}
