/*
 * Creates SubmitWorker instances. get takes a repository from the provider each time and passes
 * it, with the run's Context and WorkerParameters, to newInstance, which calls the constructor
 * directly.
 */
package net.melsara.util;

import android.content.Context;

import androidx.work.WorkerParameters;

import javax.inject.Provider;

import lib.page.core.AffirmationUserRepository;

/**
 * Builds SubmitWorker from the repository provider and the Context and WorkerParameters that WorkManager
 * passes in for each run.
 */
public final class SubmitWorker_Factory {
  /**
   * A provider is kept instead of a repository, so each get obtains the repository afresh.
   */
  private final Provider<AffirmationUserRepository> repositoryProvider;

  public SubmitWorker_Factory(Provider<AffirmationUserRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public SubmitWorker get(Context appContext, WorkerParameters workerParams) {
    return newInstance(repositoryProvider.get(), appContext, workerParams);
  }

  public static SubmitWorker_Factory create(Provider<AffirmationUserRepository> repositoryProvider) {
    return new SubmitWorker_Factory(repositoryProvider);
  }

  public static SubmitWorker newInstance(AffirmationUserRepository repository, Context appContext,
      WorkerParameters workerParams) {
    return new SubmitWorker(repository, appContext, workerParams);
  }
}
