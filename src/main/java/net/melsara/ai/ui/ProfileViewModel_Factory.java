/*
 * Builds a ProfileViewModel each time get() is called, pulling a SystemRepository from the
 * injected provider on every call.
 */
package net.melsara.ai.ui;

import javax.inject.Provider;

import net.melsara.ai.data.SystemRepository;

public final class ProfileViewModel_Factory implements Provider {
  private final Provider<SystemRepository> systemRepositoryProvider;

  public ProfileViewModel_Factory(Provider<SystemRepository> systemRepositoryProvider) {
    this.systemRepositoryProvider = systemRepositoryProvider;
  }

  @Override
  public ProfileViewModel get() {
    // Whether the repository is shared or new depends on the provider passed in.
    return newInstance(systemRepositoryProvider.get());
  }

  public static ProfileViewModel_Factory create(
      Provider<SystemRepository> systemRepositoryProvider) {
    return new ProfileViewModel_Factory(systemRepositoryProvider);
  }

  /**
   * Direct construction path, also used by get(), for callers that already hold a repository.
   */
  public static ProfileViewModel newInstance(SystemRepository systemRepository) {
    return new ProfileViewModel(systemRepository);
  }
}
