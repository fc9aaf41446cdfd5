/*
 * Constructs CounselResponseViewModel objects from six dependencies: three repositories, an
 * executor, a SavedStateHandle and Android Resources. The constructor and create() only keep one
 * provider per dependency, and get() resolves all six and hands them to newInstance, which calls
 * the view model constructor. The argument order is fixed throughout: system repository, database
 * repository, remote repository, executor, saved state handle, then resources. Because the
 * providers are asked afresh on each get(), two view models can receive different instances if a
 * provider returns new objects.
 */
package net.melsara.ai.ui;

import android.content.res.Resources;

import androidx.lifecycle.SavedStateHandle;

import java.util.concurrent.Executor;

import javax.inject.Provider;

import net.melsara.ai.data.DatabaseRepository;
import net.melsara.ai.data.RemoteRepository;
import net.melsara.ai.data.SystemRepository;

public final class CounselResponseViewModel_Factory implements Provider<CounselResponseViewModel> {
  /**
   * The six final provider fields are assigned once and read on every get().
   */
  private final Provider<SystemRepository> systemRepositoryProvider;

  private final Provider<DatabaseRepository> databaseRepositoryProvider;

  private final Provider<RemoteRepository> remoteRepositoryProvider;

  private final Provider<Executor> executorProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<Resources> resourcesProvider;

  public CounselResponseViewModel_Factory(
      Provider<SystemRepository> systemRepositoryProvider,
      Provider<DatabaseRepository> databaseRepositoryProvider,
      Provider<RemoteRepository> remoteRepositoryProvider,
      Provider<Executor> executorProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<Resources> resourcesProvider) {
    this.systemRepositoryProvider = systemRepositoryProvider;
    this.databaseRepositoryProvider = databaseRepositoryProvider;
    this.remoteRepositoryProvider = remoteRepositoryProvider;
    this.executorProvider = executorProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public CounselResponseViewModel get() {
    // Calls each provider once, in the same order as the constructor parameters, and a new view
    // model results from every call.
    return newInstance(systemRepositoryProvider.get(), databaseRepositoryProvider.get(), remoteRepositoryProvider.get(), executorProvider.get(), savedStateHandleProvider.get(), resourcesProvider.get());
  }

  /**
   * Allocates a new factory per call, because each one keeps its own providers.
   */
  public static CounselResponseViewModel_Factory create(
      Provider<SystemRepository> systemRepositoryProvider,
      Provider<DatabaseRepository> databaseRepositoryProvider,
      Provider<RemoteRepository> remoteRepositoryProvider,
      Provider<Executor> executorProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<Resources> resourcesProvider) {
    return new CounselResponseViewModel_Factory(systemRepositoryProvider, databaseRepositoryProvider, remoteRepositoryProvider, executorProvider, savedStateHandleProvider, resourcesProvider);
  }

  /**
   * Creates the view model directly from resolved dependencies. Swapping any two of these
   * parameters with the same type would not compile, but their order must still match the view
   * model constructor.
   */
  public static CounselResponseViewModel newInstance(SystemRepository systemRepository,
      DatabaseRepository databaseRepository, RemoteRepository remoteRepository, Executor executor,
      SavedStateHandle savedStateHandle, Resources resources) {
    return new CounselResponseViewModel(systemRepository, databaseRepository, remoteRepository, executor, savedStateHandle, resources);
  }
}
