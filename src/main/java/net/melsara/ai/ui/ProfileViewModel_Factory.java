package net.melsara.ai.ui;

import lib.page.core.InstanceProvider;

import net.melsara.ai.data.SystemRepository;

/**
 * Builds a fresh ProfileViewModel on every get(); the repository comes from the provider each
 * time.
 */
public final class ProfileViewModel_Factory implements InstanceProvider {
  private final InstanceProvider<SystemRepository> systemRepositoryProvider;

  public ProfileViewModel_Factory(InstanceProvider<SystemRepository> systemRepositoryProvider) {
    this.systemRepositoryProvider = systemRepositoryProvider;
  }

  @Override
  public ProfileViewModel get() {
    return newInstance(systemRepositoryProvider.get());
  }

  public static ProfileViewModel_Factory create(
      InstanceProvider<SystemRepository> systemRepositoryProvider) {
    return new ProfileViewModel_Factory(systemRepositoryProvider);
  }

  /**
   * Direct construction path, used when no provider is involved.
   */
  public static ProfileViewModel newInstance(SystemRepository systemRepository) {
    return new ProfileViewModel(systemRepository);
  }
}
