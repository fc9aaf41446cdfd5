/*
 * Supplies the UserAiQuestionDatabase from a Context and an Executor by calling
 * DatabaseModule.INSTANCE. get() takes both values from the injected providers, while the static
 * method lets callers who already hold them skip the providers. Both paths end in the same null
 * check.
 */
package net.melsara.ai.data.database.di;

import android.content.Context;

import java.util.concurrent.Executor;

import dagger.internal.Preconditions;
import javax.inject.Provider;

import net.melsara.ai.data.database.user.UserAiQuestionDatabase;

public final class DatabaseModule_ProvidesUserAiQuestionDatabaseFactory implements Provider<UserAiQuestionDatabase> {
  private final Provider<Context> contextProvider;

  private final Provider<Executor> executorProvider;

  public DatabaseModule_ProvidesUserAiQuestionDatabaseFactory(Provider<Context> contextProvider,
      Provider<Executor> executorProvider) {
    this.contextProvider = contextProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public UserAiQuestionDatabase get() {
    // Nothing is stored between calls, so the module is asked again every time and the providers
    // decide any sharing.
    return providesUserAiQuestionDatabase(contextProvider.get(), executorProvider.get());
  }

  public static DatabaseModule_ProvidesUserAiQuestionDatabaseFactory create(
      Provider<Context> contextProvider, Provider<Executor> executorProvider) {
    return new DatabaseModule_ProvidesUserAiQuestionDatabaseFactory(contextProvider, executorProvider);
  }

  public static UserAiQuestionDatabase providesUserAiQuestionDatabase(Context context,
      Executor executor) {
    UserAiQuestionDatabase database = DatabaseModule.INSTANCE.providesUserAiQuestionDatabase(context, executor);
    // Throws if the module returned null, so consumers can rely on a non-null database.
    Preconditions.checkNotNullFromProvides(database);
    return database;
  }
}
