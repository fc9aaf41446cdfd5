/*
 * Builds ChooseCounselorInstantViewModel objects from a DatabaseRepository and an Executor, each
 * pulled from its own provider. create() and the constructor only store the providers, so nothing
 * is resolved until get() runs.
 */
package net.melsara.ai.ui;

import java.util.concurrent.Executor;

import javax.inject.Provider;

import net.melsara.ai.data.DatabaseRepository;

public final class ChooseCounselorInstantViewModel_Factory implements Provider<ChooseCounselorInstantViewModel> {
  private final Provider<DatabaseRepository> databaseRepositoryProvider;

  private final Provider<Executor> executorProvider;

  public ChooseCounselorInstantViewModel_Factory(
      Provider<DatabaseRepository> databaseRepositoryProvider,
      Provider<Executor> executorProvider) {
    this.databaseRepositoryProvider = databaseRepositoryProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public ChooseCounselorInstantViewModel get() {
    // Resolves the repository first and then the executor, and passes both to newInstance, so
    // every call yields a new view model.
    return newInstance(databaseRepositoryProvider.get(), executorProvider.get());
  }

  /**
   * Returns a new factory on each call because each factory keeps its own pair of providers.
   */
  public static ChooseCounselorInstantViewModel_Factory create(
      Provider<DatabaseRepository> databaseRepositoryProvider,
      Provider<Executor> executorProvider) {
    return new ChooseCounselorInstantViewModel_Factory(databaseRepositoryProvider, executorProvider);
  }

  /**
   * This static path skips the providers, so callers pass ready-made dependencies directly.
   */
  public static ChooseCounselorInstantViewModel newInstance(
      DatabaseRepository databaseRepository, Executor executor) {
    return new ChooseCounselorInstantViewModel(databaseRepository, executor);
  }
}
