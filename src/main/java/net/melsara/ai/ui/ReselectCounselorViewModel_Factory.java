/*
 * Builds ReselectCounselorViewModel from providers of a DatabaseRepository and a SavedStateHandle.
 * Each get() asks both providers again and constructs a new ViewModel, and newInstance() skips the
 * providers when the values are already at hand.
 */
package net.melsara.ai.ui;

import androidx.lifecycle.SavedStateHandle;

import javax.inject.Provider;

import net.melsara.ai.data.DatabaseRepository;

public final class ReselectCounselorViewModel_Factory implements Provider {
  private final Provider<DatabaseRepository> databaseRepositoryProvider;

  /**
   * Supplies the SavedStateHandle passed as the ViewModel's second argument.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public ReselectCounselorViewModel_Factory(
      Provider<DatabaseRepository> databaseRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    // Keeps the providers for later; none is called during construction.
    this.databaseRepositoryProvider = databaseRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ReselectCounselorViewModel get() {
    // The database repository is requested before the saved-state handle, matching newInstance()'s
    // parameter order.
    return newInstance(databaseRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static ReselectCounselorViewModel_Factory create(
      Provider<DatabaseRepository> databaseRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    // Static equivalent of the constructor; it returns a new factory each time.
    return new ReselectCounselorViewModel_Factory(databaseRepositoryProvider, savedStateHandleProvider);
  }

  public static ReselectCounselorViewModel newInstance(DatabaseRepository databaseRepository,
      SavedStateHandle savedStateHandle) {
    // Passes both values to the constructor unchanged, database repository first.
    return new ReselectCounselorViewModel(databaseRepository, savedStateHandle);
  }
}
