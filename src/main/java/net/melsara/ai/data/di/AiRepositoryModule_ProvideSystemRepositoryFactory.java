package net.melsara.ai.data.di;

import lib.page.core.InstanceProvider;
import lib.page.core.Preconditions;

import net.melsara.ai.data.SystemRepository;
import net.melsara.ai.data.system.SystemDataSource;

/**
 * This factory pulls one SystemDataSource per get(). It passes that source to AiRepositoryModule
 * and returns what comes back.
 */
public final class AiRepositoryModule_ProvideSystemRepositoryFactory implements InstanceProvider<SystemRepository> {
  private final InstanceProvider<SystemDataSource> systemDataSourceProvider;

  public AiRepositoryModule_ProvideSystemRepositoryFactory(
      InstanceProvider<SystemDataSource> systemDataSourceProvider) {
    this.systemDataSourceProvider = systemDataSourceProvider;
  }

  @Override
  public SystemRepository get() {
    return provideSystemRepository(systemDataSourceProvider.get());
  }

  public static AiRepositoryModule_ProvideSystemRepositoryFactory create(
      InstanceProvider<SystemDataSource> systemDataSourceProvider) {
    return new AiRepositoryModule_ProvideSystemRepositoryFactory(systemDataSourceProvider);
  }

  public static SystemRepository provideSystemRepository(SystemDataSource systemDataSource) {
    // A null from the module is rejected here rather than handed to the caller.
    SystemRepository systemRepository = AiRepositoryModule.INSTANCE.provideSystemRepository(systemDataSource);
    Preconditions.checkNotNullFromProvides(systemRepository);
    return systemRepository;
  }
}
