/*
 * Builds a SystemDataSource through SystemDataSourceModule.INSTANCE.provideSystemDataSourceModule
 * from SharedPreferences and a ClipboardManager. The ClipboardManager is resolved eagerly on every
 * get call. SharedPreferences is handed over as a Lazy, so the preferences provider runs only when
 * the data source's code first calls get on it. A null data source from the module ends in a
 * NullPointerException.
 */
package net.melsara.ai.data.system.di;

import android.content.ClipboardManager;
import android.content.SharedPreferences;

import dagger.internal.DoubleCheck;
import javax.inject.Provider;
import dagger.Lazy;
import dagger.internal.Preconditions;

import net.melsara.ai.data.system.SystemDataSource;

public final class SystemDataSourceModule_ProvideSystemDataSourceModuleFactory implements Provider<SystemDataSource> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<ClipboardManager> clipboardManagerProvider;

  public SystemDataSourceModule_ProvideSystemDataSourceModuleFactory(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ClipboardManager> clipboardManagerProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.clipboardManagerProvider = clipboardManagerProvider;
  }

  @Override
  public SystemDataSource get() {
    // Each call wraps the provider in a fresh Lazy. As a result, every SystemDataSource built here
    // loads its preferences at most once, independently of the others.
    return provideSystemDataSourceModule(DoubleCheck.lazy(sharedPreferencesProvider), clipboardManagerProvider.get());
  }

  public static SystemDataSourceModule_ProvideSystemDataSourceModuleFactory create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ClipboardManager> clipboardManagerProvider) {
    return new SystemDataSourceModule_ProvideSystemDataSourceModuleFactory(sharedPreferencesProvider, clipboardManagerProvider);
  }

  public static SystemDataSource provideSystemDataSourceModule(
      Lazy<SharedPreferences> sharedPreferences, ClipboardManager clipboardManager) {
    SystemDataSource systemDataSource = SystemDataSourceModule.INSTANCE.provideSystemDataSourceModule(sharedPreferences, clipboardManager);
    Preconditions.checkNotNullFromProvides(systemDataSource);
    return systemDataSource;
  }
}
