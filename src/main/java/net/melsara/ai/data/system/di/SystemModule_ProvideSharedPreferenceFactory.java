/*
 * Obtains SharedPreferences from SystemModule.INSTANCE.provideSharedPreference, using a Context
 * taken from its provider. Each get call repeats the lookup, because nothing is cached in this
 * class.
 */
package net.melsara.ai.data.system.di;

import android.content.Context;
import android.content.SharedPreferences;

import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class SystemModule_ProvideSharedPreferenceFactory implements Provider<SharedPreferences> {
  private final Provider<Context> contextProvider;

  public SystemModule_ProvideSharedPreferenceFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideSharedPreference(contextProvider.get());
  }

  public static SystemModule_ProvideSharedPreferenceFactory create(
      Provider<Context> contextProvider) {
    return new SystemModule_ProvideSharedPreferenceFactory(contextProvider);
  }

  public static SharedPreferences provideSharedPreference(Context context) {
    SharedPreferences sharedPreferences = SystemModule.INSTANCE.provideSharedPreference(context);
    // Throws a NullPointerException when the module yields null, so the failure appears at lookup
    // time rather than when the preferences are first used.
    Preconditions.checkNotNullFromProvides(sharedPreferences);
    return sharedPreferences;
  }
}
