/*
 * Obtains a ClipboardManager from SystemModule.INSTANCE.provideClipboardManager, using a Context
 * taken from its provider on each get call.
 */
package net.melsara.ai.data.system.di;

import android.content.ClipboardManager;
import android.content.Context;

import javax.inject.Provider;

public final class SystemModule_ProvideClipboardManagerFactory implements Provider<ClipboardManager> {
  private final Provider<Context> contextProvider;

  public SystemModule_ProvideClipboardManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ClipboardManager get() {
    return provideClipboardManager(contextProvider.get());
  }

  public static SystemModule_ProvideClipboardManagerFactory create(
      Provider<Context> contextProvider) {
    return new SystemModule_ProvideClipboardManagerFactory(contextProvider);
  }

  public static ClipboardManager provideClipboardManager(Context context) {
    // Returned without the null check the other factories apply, so a null from the module reaches
    // the caller unchanged.
    return SystemModule.INSTANCE.provideClipboardManager(context);
  }
}
