/*
 * Supplies a NetworkRemoteSource through RemoteSourceModule.INSTANCE.provideNetworkRemoteSource,
 * using a GptApi resolved from its provider on each get call. Unlike a plain constructor call, the
 * module method's result is checked, and a null ends in a NullPointerException.
 */
package net.melsara.ai.data.network.di;

import javax.inject.Provider;
import dagger.internal.Preconditions;

import net.melsara.ai.data.network.GptApi;
import net.melsara.ai.data.network.NetworkRemoteSource;

public final class RemoteSourceModule_ProvideNetworkRemoteSourceFactory implements Provider<NetworkRemoteSource> {
  private final Provider<GptApi> apimoduleProvider;

  public RemoteSourceModule_ProvideNetworkRemoteSourceFactory(Provider<GptApi> apimoduleProvider) {
    this.apimoduleProvider = apimoduleProvider;
  }

  @Override
  public NetworkRemoteSource get() {
    // Looks up a new GptApi on every call. Whether it is the same object each time depends on the
    // provider passed to create.
    return provideNetworkRemoteSource(apimoduleProvider.get());
  }

  public static RemoteSourceModule_ProvideNetworkRemoteSourceFactory create(
      Provider<GptApi> apimoduleProvider) {
    return new RemoteSourceModule_ProvideNetworkRemoteSourceFactory(apimoduleProvider);
  }

  public static NetworkRemoteSource provideNetworkRemoteSource(GptApi apimodule) {
    NetworkRemoteSource networkRemoteSource = RemoteSourceModule.INSTANCE.provideNetworkRemoteSource(apimodule);
    Preconditions.checkNotNullFromProvides(networkRemoteSource);
    return networkRemoteSource;
  }
}
