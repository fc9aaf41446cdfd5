/*
 * Builds RequestCounselViewModel from providers of a DatabaseRepository, a SystemRepository and an
 * Executor. Each get() asks every provider for a value, in that order, and constructs a new
 * ViewModel. newInstance() takes the three values directly.
 */
package net.melsara.ai.ui;

import java.util.concurrent.Executor;

import javax.inject.Provider;

import net.melsara.ai.data.DatabaseRepository;
import net.melsara.ai.data.SystemRepository;

public final class RequestCounselViewModel_Factory implements Provider {
  private final Provider<DatabaseRepository> databaseRepositoryProvider;

  private final Provider<SystemRepository> systemRepositoryProvider;

  /**
   * Supplies the Executor passed as the ViewModel's third constructor argument.
   */
  private final Provider<Executor> executorProvider;

  public RequestCounselViewModel_Factory(
      Provider<DatabaseRepository> databaseRepositoryProvider,
      Provider<SystemRepository> systemRepositoryProvider,
      Provider<Executor> executorProvider) {
    // Only stores the providers; no value is requested until get().
    this.databaseRepositoryProvider = databaseRepositoryProvider;
    this.systemRepositoryProvider = systemRepositoryProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public RequestCounselViewModel get() {
    // One call per provider on each get(); whether instances repeat depends on how each provider
    // is scoped.
    return newInstance(databaseRepositoryProvider.get(), systemRepositoryProvider.get(), executorProvider.get());
  }

  public static RequestCounselViewModel_Factory create(
      Provider<DatabaseRepository> databaseRepositoryProvider,
      Provider<SystemRepository> systemRepositoryProvider,
      Provider<Executor> executorProvider) {
    // Returns a new factory wrapping the same three providers.
    return new RequestCounselViewModel_Factory(databaseRepositoryProvider, systemRepositoryProvider, executorProvider);
  }

  public static RequestCounselViewModel newInstance(DatabaseRepository databaseRepository,
      SystemRepository systemRepository, Executor executor) {
    // Arguments go to the constructor in the order database repository, system repository,
    // executor.
    return new RequestCounselViewModel(databaseRepository, systemRepository, executor);
  }
}
