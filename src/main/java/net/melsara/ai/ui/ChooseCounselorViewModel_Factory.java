/*
 * Produces ChooseCounselorViewModel objects from three providers: database repository, system
 * repository and executor. The factory stores the providers when it is built and resolves them
 * only when get() is called, so each view model receives whatever instances the providers return
 * at that point.
 */
package net.melsara.ai.ui;

import java.util.concurrent.Executor;

import javax.inject.Provider;

import net.melsara.ai.data.DatabaseRepository;
import net.melsara.ai.data.SystemRepository;

public final class ChooseCounselorViewModel_Factory implements Provider<ChooseCounselorViewModel> {
  /**
   * The three provider fields are final and set once in the constructor, and get() reads each of
   * them per call.
   */
  private final Provider<DatabaseRepository> databaseRepositoryProvider;

  private final Provider<SystemRepository> systemRepositoryProvider;

  private final Provider<Executor> executorProvider;

  public ChooseCounselorViewModel_Factory(
      Provider<DatabaseRepository> databaseRepositoryProvider,
      Provider<SystemRepository> systemRepositoryProvider,
      Provider<Executor> executorProvider) {
    this.databaseRepositoryProvider = databaseRepositoryProvider;
    this.systemRepositoryProvider = systemRepositoryProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public ChooseCounselorViewModel get() {
    // Resolves the dependencies in constructor order, database then system then executor, and a
    // new view model results from every call.
    return newInstance(databaseRepositoryProvider.get(), systemRepositoryProvider.get(), executorProvider.get());
  }

  public static ChooseCounselorViewModel_Factory create(
      Provider<DatabaseRepository> databaseRepositoryProvider,
      Provider<SystemRepository> systemRepositoryProvider,
      Provider<Executor> executorProvider) {
    // Each call allocates a separate factory, because the providers differ per caller.
    return new ChooseCounselorViewModel_Factory(databaseRepositoryProvider, systemRepositoryProvider, executorProvider);
  }

  /**
   * Lets callers pass the three dependencies directly, with no providers involved.
   */
  public static ChooseCounselorViewModel newInstance(DatabaseRepository databaseRepository,
      SystemRepository systemRepository, Executor executor) {
    return new ChooseCounselorViewModel(databaseRepository, systemRepository, executor);
  }
}
