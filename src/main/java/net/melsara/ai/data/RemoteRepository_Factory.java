/*
 * Builds RemoteRepository objects for dependency injection: get() asks the stored provider for a
 * NetworkRemoteSource on every call and passes it to newInstance, which runs the repository
 * constructor, so each get() yields a new repository.
 */
package net.melsara.ai.data;

import javax.inject.Provider;

import net.melsara.ai.data.network.NetworkRemoteSource;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RemoteRepository_Factory implements Provider<RemoteRepository> {
  private final Provider<NetworkRemoteSource> networkRemoteSourceProvider;

  public RemoteRepository_Factory(
      Provider<NetworkRemoteSource> networkRemoteSourceProvider) {
    this.networkRemoteSourceProvider = networkRemoteSourceProvider;
  }

  @Override
  public RemoteRepository get() {
    return newInstance(networkRemoteSourceProvider.get());
  }

  // These static helpers let callers wrap a provider, or build a repository straight from a
  // source, without holding a factory instance.
  public static RemoteRepository_Factory create(
      Provider<NetworkRemoteSource> networkRemoteSourceProvider) {
    return new RemoteRepository_Factory(networkRemoteSourceProvider);
  }

  public static RemoteRepository newInstance(NetworkRemoteSource networkRemoteSource) {
    return new RemoteRepository(networkRemoteSource);
  }
}
