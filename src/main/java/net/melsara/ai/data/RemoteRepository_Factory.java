package net.melsara.ai.data;

import lib.page.core.InstanceProvider;

import net.melsara.ai.data.network.NetworkRemoteSource;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RemoteRepository_Factory implements InstanceProvider<RemoteRepository> {
  private final InstanceProvider<NetworkRemoteSource> networkRemoteSourceProvider;

  public RemoteRepository_Factory(
      InstanceProvider<NetworkRemoteSource> networkRemoteSourceProvider) {
    this.networkRemoteSourceProvider = networkRemoteSourceProvider;
  }

  @Override
  public RemoteRepository get() {
    // The NetworkRemoteSource is resolved per call, so its scoping is decided by that provider
    // rather than by this factory.
    return newInstance(networkRemoteSourceProvider.get());
  }

  public static RemoteRepository_Factory create(
      InstanceProvider<NetworkRemoteSource> networkRemoteSourceProvider) {
    return new RemoteRepository_Factory(networkRemoteSourceProvider);
  }

  public static RemoteRepository newInstance(NetworkRemoteSource networkRemoteSource) {
    return new RemoteRepository(networkRemoteSource);
  }
}
