package net.melsara.ai.data.di;

import lib.page.core.InstanceProvider;
import lib.page.core.Preconditions;

import net.melsara.ai.data.RemoteRepository;
import net.melsara.ai.data.network.NetworkRemoteSource;

/**
 * This class holds no state beyond the source provider. Every get() asks AiRepositoryModule for a
 * RemoteRepository.
 */
public final class AiRepositoryModule_ProvideRemoteRepositoryFactory implements InstanceProvider<RemoteRepository> {
  private final InstanceProvider<NetworkRemoteSource> sourceProvider;

  public AiRepositoryModule_ProvideRemoteRepositoryFactory(
      InstanceProvider<NetworkRemoteSource> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  @Override
  public RemoteRepository get() {
    return provideRemoteRepository(sourceProvider.get());
  }

  public static AiRepositoryModule_ProvideRemoteRepositoryFactory create(
      InstanceProvider<NetworkRemoteSource> sourceProvider) {
    return new AiRepositoryModule_ProvideRemoteRepositoryFactory(sourceProvider);
  }

  public static RemoteRepository provideRemoteRepository(NetworkRemoteSource source) {
    // The module result is checked for null before it is returned, so callers never receive null
    // from this factory.
    RemoteRepository remoteRepository = AiRepositoryModule.INSTANCE.provideRemoteRepository(source);
    Preconditions.checkNotNullFromProvides(remoteRepository);
    return remoteRepository;
  }
}
