/*
 * Builds GptWorker instances by combining two injected repositories with the context and
 * WorkerParameters that are known only when the worker runs. get fetches both repositories from
 * their providers on each call, so whether workers share a repository depends on how those
 * providers are scoped. create only stores the providers, and newInstance calls the constructor
 * with values the caller already holds.
 */
package net.melsara.ai;

import android.content.Context;

import androidx.work.WorkerParameters;

import javax.inject.Provider;

import net.melsara.ai.data.DatabaseRepository;
import net.melsara.ai.data.SystemRepository;

public final class GptWorker_Factory {
  private final Provider<DatabaseRepository> databaseRepositoryProvider;

  private final Provider<SystemRepository> sharedRepositoryProvider;

  public GptWorker_Factory(Provider<DatabaseRepository> databaseRepositoryProvider,
      Provider<SystemRepository> sharedRepositoryProvider) {
    this.databaseRepositoryProvider = databaseRepositoryProvider;
    this.sharedRepositoryProvider = sharedRepositoryProvider;
  }

  public GptWorker get(Context appContext, WorkerParameters params) {
    return newInstance(databaseRepositoryProvider.get(), sharedRepositoryProvider.get(), appContext, params);
  }

  public static GptWorker_Factory create(Provider<DatabaseRepository> databaseRepositoryProvider,
      Provider<SystemRepository> sharedRepositoryProvider) {
    return new GptWorker_Factory(databaseRepositoryProvider, sharedRepositoryProvider);
  }

  public static GptWorker newInstance(DatabaseRepository databaseRepository,
      SystemRepository sharedRepository, Context appContext, WorkerParameters params) {
    return new GptWorker(databaseRepository, sharedRepository, appContext, params);
  }
}
