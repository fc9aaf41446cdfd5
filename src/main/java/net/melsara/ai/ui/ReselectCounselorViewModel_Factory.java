package net.melsara.ai.ui;

import androidx.lifecycle.SavedStateHandle;

import lib.page.core.InstanceProvider;

import net.melsara.ai.data.DatabaseRepository;

/**
 * Builds a fresh ReselectCounselorViewModel on every get().
 */
public final class ReselectCounselorViewModel_Factory implements InstanceProvider {
  private final InstanceProvider<DatabaseRepository> databaseRepositoryProvider;

  /**
   * Taken from the provider on each get(), since the saved state handle is per view model
   * instance.
   */
  private final InstanceProvider<SavedStateHandle> savedStateHandleProvider;

  public ReselectCounselorViewModel_Factory(
      InstanceProvider<DatabaseRepository> databaseRepositoryProvider,
      InstanceProvider<SavedStateHandle> savedStateHandleProvider) {
    this.databaseRepositoryProvider = databaseRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ReselectCounselorViewModel get() {
    // Order must match the constructor: database repository, then saved state handle.
    return newInstance(databaseRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static ReselectCounselorViewModel_Factory create(
      InstanceProvider<DatabaseRepository> databaseRepositoryProvider,
      InstanceProvider<SavedStateHandle> savedStateHandleProvider) {
    return new ReselectCounselorViewModel_Factory(databaseRepositoryProvider, savedStateHandleProvider);
  }

  /**
   * Direct construction path; callers pass both dependencies themselves.
   */
  public static ReselectCounselorViewModel newInstance(DatabaseRepository databaseRepository,
      SavedStateHandle savedStateHandle) {
    return new ReselectCounselorViewModel(databaseRepository, savedStateHandle);
  }
}
