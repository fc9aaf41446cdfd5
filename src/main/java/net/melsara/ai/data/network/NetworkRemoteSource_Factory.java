/*
 * Creates a NetworkRemoteSource directly through its constructor, using a GptApi taken from the
 * provider on each get call.
 */
package net.melsara.ai.data.network;

import javax.inject.Provider;

public final class NetworkRemoteSource_Factory implements Provider<NetworkRemoteSource> {
  private final Provider<GptApi> apimoduleProvider;

  public NetworkRemoteSource_Factory(Provider<GptApi> apimoduleProvider) {
    this.apimoduleProvider = apimoduleProvider;
  }

  @Override
  public NetworkRemoteSource get() {
    return newInstance(apimoduleProvider.get());
  }

  public static NetworkRemoteSource_Factory create(Provider<GptApi> apimoduleProvider) {
    return new NetworkRemoteSource_Factory(apimoduleProvider);
  }

  /**
   * No null check is needed because a constructor call cannot yield null.
   */
  public static NetworkRemoteSource newInstance(GptApi apimodule) {
    return new NetworkRemoteSource(apimodule);
  }
}
