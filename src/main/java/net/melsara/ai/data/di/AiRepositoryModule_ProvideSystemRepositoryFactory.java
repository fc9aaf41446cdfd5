/*
 * Supplies a SystemRepository built from a SystemDataSource. get resolves the source from its
 * provider and passes it through the static provideSystemRepository, which asks
 * AiRepositoryModule.INSTANCE for the repository. Nothing is cached here, so each get call repeats
 * both steps.
 */
package net.melsara.ai.data.di;

import javax.inject.Provider;
import dagger.internal.Preconditions;

import net.melsara.ai.data.SystemRepository;
import net.melsara.ai.data.system.SystemDataSource;

public final class AiRepositoryModule_ProvideSystemRepositoryFactory implements Provider<SystemRepository> {
  private final Provider<SystemDataSource> systemDataSourceProvider;

  public AiRepositoryModule_ProvideSystemRepositoryFactory(
      Provider<SystemDataSource> systemDataSourceProvider) {
    this.systemDataSourceProvider = systemDataSourceProvider;
  }

  @Override
  public SystemRepository get() {
    return provideSystemRepository(systemDataSourceProvider.get());
  }

  public static AiRepositoryModule_ProvideSystemRepositoryFactory create(
      Provider<SystemDataSource> systemDataSourceProvider) {
    return new AiRepositoryModule_ProvideSystemRepositoryFactory(systemDataSourceProvider);
  }

  public static SystemRepository provideSystemRepository(SystemDataSource systemDataSource) {
    SystemRepository systemRepository = AiRepositoryModule.INSTANCE.provideSystemRepository(systemDataSource);
    // Rejects a null repository with a NullPointerException, so get always returns a non-null
    // result as a Provider must.
    Preconditions.checkNotNullFromProvides(systemRepository);
    return systemRepository;
  }
}
