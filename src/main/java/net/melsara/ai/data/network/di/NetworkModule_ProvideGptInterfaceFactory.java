package net.melsara.ai.data.network.di;

import com.google.gson.Gson;

import java.util.concurrent.Executor;

import lib.page.core.DoubleCheck;
import lib.page.core.InstanceProvider;
import lib.page.core.Lazy;
import lib.page.core.Preconditions;

import net.melsara.ai.data.network.GptApi;

import okhttp3.OkHttpClient;

/**
 * Gson and the Executor are fetched as soon as get() runs. The OkHttpClient is handed over only as
 * a Lazy.
 */
public final class NetworkModule_ProvideGptInterfaceFactory implements InstanceProvider<GptApi> {
  private final InstanceProvider<OkHttpClient> okHttpClientProvider;

  private final InstanceProvider<Gson> gsonProvider;

  private final InstanceProvider<Executor> executorProvider;

  public NetworkModule_ProvideGptInterfaceFactory(InstanceProvider<OkHttpClient> okHttpClientProvider,
      InstanceProvider<Gson> gsonProvider, InstanceProvider<Executor> executorProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public GptApi get() {
    // DoubleCheck.lazy defers the OkHttpClient provider until the Lazy is first read, and later
    // reads return that same client. Each get() wraps afresh, so separate GptApi instances do not
    // share one Lazy.
    return provideGptInterface(DoubleCheck.lazy(okHttpClientProvider), gsonProvider.get(), executorProvider.get());
  }

  public static NetworkModule_ProvideGptInterfaceFactory create(
      InstanceProvider<OkHttpClient> okHttpClientProvider, InstanceProvider<Gson> gsonProvider,
      InstanceProvider<Executor> executorProvider) {
    return new NetworkModule_ProvideGptInterfaceFactory(okHttpClientProvider, gsonProvider, executorProvider);
  }

  public static GptApi provideGptInterface(Lazy<OkHttpClient> okHttpClient, Gson gson,
      Executor executor) {
    GptApi gptApi = NetworkModule.INSTANCE.provideGptInterface(okHttpClient, gson, executor);
    // A null GptApi from the module fails here.
    Preconditions.checkNotNullFromProvides(gptApi);
    return gptApi;
  }
}
