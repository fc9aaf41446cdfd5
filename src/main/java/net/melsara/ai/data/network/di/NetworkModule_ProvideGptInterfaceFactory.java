/*
 * Assembles the GptApi through NetworkModule.INSTANCE.provideGptInterface from an OkHttpClient, a
 * Gson and an Executor. The Gson and the Executor are resolved eagerly on each get call. The
 * client arrives wrapped in a Lazy, so its provider is not asked for a client until the module's
 * code calls get on that Lazy. A null GptApi from the module ends in a NullPointerException.
 */
package net.melsara.ai.data.network.di;

import com.google.gson.Gson;

import java.util.concurrent.Executor;

import dagger.internal.DoubleCheck;
import javax.inject.Provider;
import dagger.Lazy;
import dagger.internal.Preconditions;

import net.melsara.ai.data.network.GptApi;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideGptInterfaceFactory implements Provider<GptApi> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Executor> executorProvider;

  public NetworkModule_ProvideGptInterfaceFactory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<Gson> gsonProvider, Provider<Executor> executorProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public GptApi get() {
    // DoubleCheck.lazy builds a new Lazy on each call. That Lazy calls the client provider at most
    // once, thread-safely, on its first get, and returns the same client after that.
    return provideGptInterface(DoubleCheck.lazy(okHttpClientProvider), gsonProvider.get(), executorProvider.get());
  }

  public static NetworkModule_ProvideGptInterfaceFactory create(
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider,
      Provider<Executor> executorProvider) {
    return new NetworkModule_ProvideGptInterfaceFactory(okHttpClientProvider, gsonProvider, executorProvider);
  }

  public static GptApi provideGptInterface(Lazy<OkHttpClient> okHttpClient, Gson gson,
      Executor executor) {
    GptApi gptApi = NetworkModule.INSTANCE.provideGptInterface(okHttpClient, gson, executor);
    Preconditions.checkNotNullFromProvides(gptApi);
    return gptApi;
  }
}
