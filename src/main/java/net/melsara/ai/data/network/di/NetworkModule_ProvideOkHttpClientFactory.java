/*
 * Supplies the OkHttpClient made by NetworkModule.INSTANCE.provideOkHttpClient. Each get call
 * invokes the module again, and a null result ends in a NullPointerException.
 */
package net.melsara.ai.data.network.di;

import javax.inject.Provider;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideOkHttpClientFactory implements Provider<OkHttpClient> {
  @Override
  public OkHttpClient get() {
    return provideOkHttpClient();
  }

  /**
   * Always returns the one stateless instance held by InstanceHolder, which the JVM creates on
   * first access to that class.
   */
  public static NetworkModule_ProvideOkHttpClientFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OkHttpClient provideOkHttpClient() {
    OkHttpClient okHttpClient = NetworkModule.INSTANCE.provideOkHttpClient();
    Preconditions.checkNotNullFromProvides(okHttpClient);
    return okHttpClient;
  }

  public static final class InstanceHolder {
    private static final NetworkModule_ProvideOkHttpClientFactory INSTANCE = new NetworkModule_ProvideOkHttpClientFactory();

    private InstanceHolder() {
    }
  }
}
