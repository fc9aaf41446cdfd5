/*
 * Obtains an InputMethodManager from SystemModule.INSTANCE.provideInputMethodManager, using a
 * Context resolved from its provider on every get call.
 */
package net.melsara.ai.data.system.di;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import javax.inject.Provider;

public final class SystemModule_ProvideInputMethodManagerFactory implements Provider<InputMethodManager> {
  private final Provider<Context> contextProvider;

  public SystemModule_ProvideInputMethodManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public InputMethodManager get() {
    return provideInputMethodManager(contextProvider.get());
  }

  public static SystemModule_ProvideInputMethodManagerFactory create(
      Provider<Context> contextProvider) {
    return new SystemModule_ProvideInputMethodManagerFactory(contextProvider);
  }

  public static InputMethodManager provideInputMethodManager(Context context) {
    // No null check is applied here, so whatever the module returns, null included, goes straight
    // to the caller.
    return SystemModule.INSTANCE.provideInputMethodManager(context);
  }
}
