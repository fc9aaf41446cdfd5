/*
 * Supplies the Gson made by NetworkModule.INSTANCE.provideGson, rejecting a null result with a
 * NullPointerException.
 */
package net.melsara.ai.data.network.di;

import com.google.gson.Gson;

import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideGsonFactory implements Provider<Gson> {
  @Override
  public Gson get() {
    return provideGson();
  }

  public static NetworkModule_ProvideGsonFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Gson provideGson() {
    Gson gson = NetworkModule.INSTANCE.provideGson();
    Preconditions.checkNotNullFromProvides(gson);
    return gson;
  }

  /**
   * The factory holds no state, so one shared instance serves every create call. The JVM builds
   * that instance the first time InstanceHolder is accessed.
   */
  public static final class InstanceHolder {
    private static final NetworkModule_ProvideGsonFactory INSTANCE = new NetworkModule_ProvideGsonFactory();

    private InstanceHolder() {
    }
  }
}
