/*
 * Obtains Resources from SystemModule.INSTANCE.provideResources for a Context resolved on each get
 * call.
 */
package net.melsara.ai.data.system.di;

import android.content.Context;
import android.content.res.Resources;

import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class SystemModule_ProvideResourcesFactory implements Provider<Resources> {
  private final Provider<Context> contextProvider;

  public SystemModule_ProvideResourcesFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Resources get() {
    return provideResources(contextProvider.get());
  }

  public static SystemModule_ProvideResourcesFactory create(Provider<Context> contextProvider) {
    return new SystemModule_ProvideResourcesFactory(contextProvider);
  }

  public static Resources provideResources(Context context) {
    Resources resources = SystemModule.INSTANCE.provideResources(context);
    // A null Resources object is rejected with a NullPointerException, so callers of get and
    // provideResources can treat the result as non-null.
    Preconditions.checkNotNullFromProvides(resources);
    return resources;
  }
}
