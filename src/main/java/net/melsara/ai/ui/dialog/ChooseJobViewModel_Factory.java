/*
 * Builds ChooseJobViewModel instances. Each get call takes a SystemRepository from the stored
 * provider and passes it to the constructor through newInstance.
 */
package net.melsara.ai.ui.dialog;

import javax.inject.Provider;

import net.melsara.ai.data.SystemRepository;

public final class ChooseJobViewModel_Factory implements Provider<ChooseJobViewModel> {
  private final Provider<SystemRepository> systemRepositoryProvider;

  public ChooseJobViewModel_Factory(Provider<SystemRepository> systemRepositoryProvider) {
    this.systemRepositoryProvider = systemRepositoryProvider;
  }

  @Override
  public ChooseJobViewModel get() {
    // The provider is asked again on every get, so whether two view models share one repository
    // depends on how that provider is bound.
    return newInstance(systemRepositoryProvider.get());
  }

  public static ChooseJobViewModel_Factory create(
      Provider<SystemRepository> systemRepositoryProvider) {
    return new ChooseJobViewModel_Factory(systemRepositoryProvider);
  }

  public static ChooseJobViewModel newInstance(SystemRepository systemRepository) {
    return new ChooseJobViewModel(systemRepository);
  }
}
