package net.melsara.ai.data.database.di;

import android.content.Context;

import java.util.concurrent.Executor;

import lib.page.core.Preconditions;
import lib.page.core.InstanceProvider;

import net.melsara.ai.data.database.user.UserAiQuestionDatabase;

/**
 * Provider for UserAiQuestionDatabase, built from a Context and an Executor.
 */
public final class DatabaseModule_ProvidesUserAiQuestionDatabaseFactory implements InstanceProvider<UserAiQuestionDatabase> {
  private final InstanceProvider<Context> contextProvider;

  private final InstanceProvider<Executor> executorProvider;

  public DatabaseModule_ProvidesUserAiQuestionDatabaseFactory(InstanceProvider<Context> contextProvider,
      InstanceProvider<Executor> executorProvider) {
    this.contextProvider = contextProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public UserAiQuestionDatabase get() {
    // Every get() asks DatabaseModule again, so this class does not keep a single database
    // instance.
    return providesUserAiQuestionDatabase(contextProvider.get(), executorProvider.get());
  }

  public static DatabaseModule_ProvidesUserAiQuestionDatabaseFactory create(
      InstanceProvider<Context> contextProvider, InstanceProvider<Executor> executorProvider) {
    return new DatabaseModule_ProvidesUserAiQuestionDatabaseFactory(contextProvider, executorProvider);
  }

  public static UserAiQuestionDatabase providesUserAiQuestionDatabase(Context context,
      Executor executor) {
    UserAiQuestionDatabase database = DatabaseModule.INSTANCE.providesUserAiQuestionDatabase(context, executor);
    // Preconditions.m is applied to the module result before it is returned.
    Preconditions.m(database);
    return database;
  }
}
