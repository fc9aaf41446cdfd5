package net.melsara.ai.ui.dialog;

import lib.page.core.rp;
import javax.inject.Provider;

public final class ChooseJobViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ChooseJobViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = ChooseJobViewModel_HiltModules.KeyModule.provide();
    // The key passes through rp.m first; the returned value is always the same constant.
    rp.m(key);
    return key;
  }

  /**
   * The single shared factory is created on first use of create(), when this holder class is
   * loaded.
   */
  public static final class InstanceHolder {
    private static final ChooseJobViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChooseJobViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
