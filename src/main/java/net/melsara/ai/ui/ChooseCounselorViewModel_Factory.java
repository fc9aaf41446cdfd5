package net.melsara.ai.ui;

import java.util.concurrent.Executor;

import lib.page.core.InstanceProvider;

import net.melsara.ai.data.DatabaseRepository;
import net.melsara.ai.data.SystemRepository;

/**
 * Each get() pulls fresh values from all three providers and builds a new view model; the factory
 * itself keeps only the providers.
 */
public final class ChooseCounselorViewModel_Factory implements InstanceProvider<ChooseCounselorViewModel> {
  private final InstanceProvider<DatabaseRepository> databaseRepositoryProvider;

  private final InstanceProvider<SystemRepository> systemRepositoryProvider;

  private final InstanceProvider<Executor> executorProvider;

  public ChooseCounselorViewModel_Factory(
      InstanceProvider<DatabaseRepository> databaseRepositoryProvider,
      InstanceProvider<SystemRepository> systemRepositoryProvider,
      InstanceProvider<Executor> executorProvider) {
    this.databaseRepositoryProvider = databaseRepositoryProvider;
    this.systemRepositoryProvider = systemRepositoryProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public ChooseCounselorViewModel get() {
    // Providers are read in constructor order: database, system, executor; swapping two
    // same-shaped arguments would still compile only if types differ, so keep this order aligned
    // with the constructor.
    return newInstance(databaseRepositoryProvider.get(), systemRepositoryProvider.get(), executorProvider.get());
  }

  public static ChooseCounselorViewModel_Factory create(
      InstanceProvider<DatabaseRepository> databaseRepositoryProvider,
      InstanceProvider<SystemRepository> systemRepositoryProvider,
      InstanceProvider<Executor> executorProvider) {
    return new ChooseCounselorViewModel_Factory(databaseRepositoryProvider, systemRepositoryProvider, executorProvider);
  }

  public static ChooseCounselorViewModel newInstance(DatabaseRepository databaseRepository,
      SystemRepository systemRepository, Executor executor) {
    return new ChooseCounselorViewModel(databaseRepository, systemRepository, executor);
  }
}
