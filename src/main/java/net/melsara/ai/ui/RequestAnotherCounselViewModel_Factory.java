/*
 * Builds RequestAnotherCounselViewModel from four providers. These supply a DatabaseRepository, a
 * SavedStateHandle, an InputMethodManager and a SystemRepository. Every get() pulls a value from
 * each provider in that order and passes them to the ViewModel constructor. create() and the
 * public constructor are interchangeable ways to get a factory. newInstance() lets a caller that
 * already holds the four values skip the providers.
 */
package net.melsara.ai.ui;

import android.view.inputmethod.InputMethodManager;

import androidx.lifecycle.SavedStateHandle;

import javax.inject.Provider;

import net.melsara.ai.data.DatabaseRepository;
import net.melsara.ai.data.SystemRepository;

public final class RequestAnotherCounselViewModel_Factory implements Provider {
  private final Provider<DatabaseRepository> databaseRepositoryProvider;

  /**
   * Supplies the ViewModel's SavedStateHandle.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Supplies the system InputMethodManager handed to the ViewModel.
   */
  private final Provider<InputMethodManager> inputMethodManagerProvider;

  private final Provider<SystemRepository> systemRepositoryProvider;

  public RequestAnotherCounselViewModel_Factory(
      Provider<DatabaseRepository> databaseRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<InputMethodManager> inputMethodManagerProvider,
      Provider<SystemRepository> systemRepositoryProvider) {
    // The providers are only stored here; none is called until get().
    this.databaseRepositoryProvider = databaseRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.inputMethodManagerProvider = inputMethodManagerProvider;
    this.systemRepositoryProvider = systemRepositoryProvider;
  }

  @Override
  public RequestAnotherCounselViewModel get() {
    // Pulls the four values in a fixed order: database repository, saved state, input method
    // manager, system repository. Reordering these arguments without changing newInstance() would
    // pass values to the wrong parameters.
    return newInstance(databaseRepositoryProvider.get(), savedStateHandleProvider.get(), inputMethodManagerProvider.get(), systemRepositoryProvider.get());
  }

  public static RequestAnotherCounselViewModel_Factory create(
      Provider<DatabaseRepository> databaseRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<InputMethodManager> inputMethodManagerProvider,
      Provider<SystemRepository> systemRepositoryProvider) {
    // Same parameter order as the constructor; the result is a new factory on every call.
    return new RequestAnotherCounselViewModel_Factory(databaseRepositoryProvider, savedStateHandleProvider, inputMethodManagerProvider, systemRepositoryProvider);
  }

  public static RequestAnotherCounselViewModel newInstance(DatabaseRepository databaseRepository,
      SavedStateHandle savedStateHandle, InputMethodManager inputMethodManager,
      SystemRepository systemRepository) {
    // Direct constructor call; the argument order matches RequestAnotherCounselViewModel's
    // constructor.
    return new RequestAnotherCounselViewModel(databaseRepository, savedStateHandle, inputMethodManager, systemRepository);
  }
}
