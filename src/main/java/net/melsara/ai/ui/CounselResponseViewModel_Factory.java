package net.melsara.ai.ui;

import android.content.res.Resources;

import androidx.lifecycle.SavedStateHandle;

import java.util.concurrent.Executor;

import lib.page.core.InstanceProvider;

import net.melsara.ai.data.DatabaseRepository;
import net.melsara.ai.data.RemoteRepository;
import net.melsara.ai.data.SystemRepository;

/**
 * Six providers are held and each is read once per get(), so every view model receives its own set
 * of dependencies as the providers supply them.
 */
public final class CounselResponseViewModel_Factory implements InstanceProvider<CounselResponseViewModel> {
  private final InstanceProvider<SystemRepository> systemRepositoryProvider;

  private final InstanceProvider<DatabaseRepository> databaseRepositoryProvider;

  private final InstanceProvider<RemoteRepository> remoteRepositoryProvider;

  private final InstanceProvider<Executor> executorProvider;

  private final InstanceProvider<SavedStateHandle> savedStateHandleProvider;

  private final InstanceProvider<Resources> resourcesProvider;

  public CounselResponseViewModel_Factory(
      InstanceProvider<SystemRepository> systemRepositoryProvider,
      InstanceProvider<DatabaseRepository> databaseRepositoryProvider,
      InstanceProvider<RemoteRepository> remoteRepositoryProvider,
      InstanceProvider<Executor> executorProvider,
      InstanceProvider<SavedStateHandle> savedStateHandleProvider,
      InstanceProvider<Resources> resourcesProvider) {
    this.systemRepositoryProvider = systemRepositoryProvider;
    this.databaseRepositoryProvider = databaseRepositoryProvider;
    this.remoteRepositoryProvider = remoteRepositoryProvider;
    this.executorProvider = executorProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public CounselResponseViewModel get() {
    // Argument order mirrors the view model constructor; the three repositories come first, then
    // executor, saved state and resources.
    return newInstance(systemRepositoryProvider.get(), databaseRepositoryProvider.get(), remoteRepositoryProvider.get(), executorProvider.get(), savedStateHandleProvider.get(), resourcesProvider.get());
  }

  public static CounselResponseViewModel_Factory create(
      InstanceProvider<SystemRepository> systemRepositoryProvider,
      InstanceProvider<DatabaseRepository> databaseRepositoryProvider,
      InstanceProvider<RemoteRepository> remoteRepositoryProvider,
      InstanceProvider<Executor> executorProvider,
      InstanceProvider<SavedStateHandle> savedStateHandleProvider,
      InstanceProvider<Resources> resourcesProvider) {
    return new CounselResponseViewModel_Factory(systemRepositoryProvider, databaseRepositoryProvider, remoteRepositoryProvider, executorProvider, savedStateHandleProvider, resourcesProvider);
  }

  /**
   * Static entry point that skips the providers, for callers that already hold the dependencies.
   */
  public static CounselResponseViewModel newInstance(SystemRepository systemRepository,
      DatabaseRepository databaseRepository, RemoteRepository remoteRepository, Executor executor,
      SavedStateHandle savedStateHandle, Resources resources) {
    return new CounselResponseViewModel(systemRepository, databaseRepository, remoteRepository, executor, savedStateHandle, resources);
  }
}
