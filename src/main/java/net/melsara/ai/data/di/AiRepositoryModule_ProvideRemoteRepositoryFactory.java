/*
 * Supplies a RemoteRepository by taking a NetworkRemoteSource from its provider on each get call
 * and passing it to AiRepositoryModule.INSTANCE.provideRemoteRepository. The static
 * provideRemoteRepository does the same for a caller that already holds the source.
 */
package net.melsara.ai.data.di;

import javax.inject.Provider;
import dagger.internal.Preconditions;

import net.melsara.ai.data.RemoteRepository;
import net.melsara.ai.data.network.NetworkRemoteSource;

public final class AiRepositoryModule_ProvideRemoteRepositoryFactory implements Provider<RemoteRepository> {
  private final Provider<NetworkRemoteSource> sourceProvider;

  public AiRepositoryModule_ProvideRemoteRepositoryFactory(
      Provider<NetworkRemoteSource> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  @Override
  public RemoteRepository get() {
    return provideRemoteRepository(sourceProvider.get());
  }

  public static AiRepositoryModule_ProvideRemoteRepositoryFactory create(
      Provider<NetworkRemoteSource> sourceProvider) {
    return new AiRepositoryModule_ProvideRemoteRepositoryFactory(sourceProvider);
  }

  public static RemoteRepository provideRemoteRepository(NetworkRemoteSource source) {
    RemoteRepository remoteRepository = AiRepositoryModule.INSTANCE.provideRemoteRepository(source);
    // A null from the module method stops here with a NullPointerException instead of reaching the
    // caller.
    Preconditions.checkNotNullFromProvides(remoteRepository);
    return remoteRepository;
  }
}
