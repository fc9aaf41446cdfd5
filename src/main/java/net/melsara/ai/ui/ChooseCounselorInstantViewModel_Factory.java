package net.melsara.ai.ui;

import java.util.concurrent.Executor;

import lib.page.core.InstanceProvider;

import net.melsara.ai.data.DatabaseRepository;

/**
 * Providers are resolved on each get(), not at construction, so the repository and executor are
 * looked up once per new view model.
 */
public final class ChooseCounselorInstantViewModel_Factory implements InstanceProvider<ChooseCounselorInstantViewModel> {
  private final InstanceProvider<DatabaseRepository> databaseRepositoryProvider;

  private final InstanceProvider<Executor> executorProvider;

  public ChooseCounselorInstantViewModel_Factory(
      InstanceProvider<DatabaseRepository> databaseRepositoryProvider,
      InstanceProvider<Executor> executorProvider) {
    this.databaseRepositoryProvider = databaseRepositoryProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public ChooseCounselorInstantViewModel get() {
    // Argument order must match the view model constructor: repository first, then executor.
    return newInstance(databaseRepositoryProvider.get(), executorProvider.get());
  }

  public static ChooseCounselorInstantViewModel_Factory create(
      InstanceProvider<DatabaseRepository> databaseRepositoryProvider,
      InstanceProvider<Executor> executorProvider) {
    return new ChooseCounselorInstantViewModel_Factory(databaseRepositoryProvider, executorProvider);
  }

  public static ChooseCounselorInstantViewModel newInstance(
      DatabaseRepository databaseRepository, Executor executor) {
    return new ChooseCounselorInstantViewModel(databaseRepository, executor);
  }
}
