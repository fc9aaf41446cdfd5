/*
 * Creates MyContentWorker instances by pairing a repository with the Context and WorkerParameters
 * supplied at run time. get fetches a repository from the provider on each call and then delegates
 * to newInstance, which calls the constructor directly.
 */
package net.melsara.util;

import android.content.Context;

import androidx.work.WorkerParameters;

import javax.inject.Provider;

import lib.page.core.AffirmationUserRepository;

/**
 * Builds MyContentWorker from the repository provider and the Context and WorkerParameters that WorkManager
 * passes in for each run.
 */
public final class MyContentWorker_Factory {
  /**
   * A provider is held rather than a repository so that the repository is looked up again on every
   * get.
   */
  private final Provider<AffirmationUserRepository> repositoryProvider;

  public MyContentWorker_Factory(Provider<AffirmationUserRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public MyContentWorker get(Context appContext, WorkerParameters workerParams) {
    return newInstance(repositoryProvider.get(), appContext, workerParams);
  }

  public static MyContentWorker_Factory create(Provider<AffirmationUserRepository> repositoryProvider) {
    return new MyContentWorker_Factory(repositoryProvider);
  }

  public static MyContentWorker newInstance(AffirmationUserRepository repository, Context appContext,
      WorkerParameters workerParams) {
    return new MyContentWorker(repository, appContext, workerParams);
  }
}
