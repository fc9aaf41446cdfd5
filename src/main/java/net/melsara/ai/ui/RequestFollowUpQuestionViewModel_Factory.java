/*
 * Builds RequestFollowUpQuestionViewModel from three providers: a DatabaseRepository, a
 * SavedStateHandle and a SystemRepository. Each get() pulls one value from each provider in that
 * order and passes them to newInstance(), which calls the constructor. create() is a static alias
 * for the constructor.
 */
package net.melsara.ai.ui;

import androidx.lifecycle.SavedStateHandle;

import javax.inject.Provider;

import net.melsara.ai.data.DatabaseRepository;
import net.melsara.ai.data.SystemRepository;

public final class RequestFollowUpQuestionViewModel_Factory implements Provider {
  private final Provider<DatabaseRepository> databaseRepositoryProvider;

  /**
   * Supplies the saved-state handle passed as the ViewModel's second argument.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<SystemRepository> systemRepositoryProvider;

  public RequestFollowUpQuestionViewModel_Factory(
      Provider<DatabaseRepository> databaseRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SystemRepository> systemRepositoryProvider) {
    // Stores the providers without calling them; values are produced only in get().
    this.databaseRepositoryProvider = databaseRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.systemRepositoryProvider = systemRepositoryProvider;
  }

  @Override
  public RequestFollowUpQuestionViewModel get() {
    // Pulls a fresh value from each provider on every call, in constructor order: database
    // repository, saved state, system repository.
    return newInstance(databaseRepositoryProvider.get(), savedStateHandleProvider.get(), systemRepositoryProvider.get());
  }

  public static RequestFollowUpQuestionViewModel_Factory create(
      Provider<DatabaseRepository> databaseRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SystemRepository> systemRepositoryProvider) {
    // Builds a new factory each call, with parameters in the same order as the constructor.
    return new RequestFollowUpQuestionViewModel_Factory(databaseRepositoryProvider, savedStateHandleProvider, systemRepositoryProvider);
  }

  public static RequestFollowUpQuestionViewModel newInstance(DatabaseRepository databaseRepository,
      SavedStateHandle savedStateHandle, SystemRepository systemRepository) {
    // Parameter order must match the ViewModel constructor exactly, because the arguments are
    // passed through unchanged.
    return new RequestFollowUpQuestionViewModel(databaseRepository, savedStateHandle, systemRepository);
  }
}
