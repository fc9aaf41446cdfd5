/*
 * Supplies a QuestionUserContentDataSource backed by UserAiQuestionDatabase, whose implementation
 * holds the QuestionUserContent table. get() takes the database from the injected provider and
 * sends it to the static method, which asks DatabaseDataSourceModule.INSTANCE and rejects a null
 * result. Because of create() and the public static method, callers can get either a reusable
 * provider or a one-off data source.
 */
package net.melsara.ai.data.database.di;

import dagger.internal.Preconditions;
import javax.inject.Provider;

import net.melsara.ai.data.database.user.QuestionUserContentDataSource;
import net.melsara.ai.data.database.user.UserAiQuestionDatabase;

public final class DatabaseDataSourceModule_ProvideQuestionUserContentDataSourceFactory implements Provider<QuestionUserContentDataSource> {
  private final Provider<UserAiQuestionDatabase> userAiQuestionDatabaseProvider;

  public DatabaseDataSourceModule_ProvideQuestionUserContentDataSourceFactory(
      Provider<UserAiQuestionDatabase> userAiQuestionDatabaseProvider) {
    this.userAiQuestionDatabaseProvider = userAiQuestionDatabaseProvider;
  }

  @Override
  public QuestionUserContentDataSource get() {
    // The provider is asked for the database on every call, so it decides whether one database
    // instance is shared.
    return provideQuestionUserContentDataSource(userAiQuestionDatabaseProvider.get());
  }

  public static DatabaseDataSourceModule_ProvideQuestionUserContentDataSourceFactory create(
      Provider<UserAiQuestionDatabase> userAiQuestionDatabaseProvider) {
    return new DatabaseDataSourceModule_ProvideQuestionUserContentDataSourceFactory(userAiQuestionDatabaseProvider);
  }

  public static QuestionUserContentDataSource provideQuestionUserContentDataSource(
      UserAiQuestionDatabase userAiQuestionDatabase) {
    QuestionUserContentDataSource source = DatabaseDataSourceModule.INSTANCE.provideQuestionUserContentDataSource(userAiQuestionDatabase);
    // Guards the rule that this provider never yields null, even if the module method does.
    Preconditions.checkNotNullFromProvides(source);
    return source;
  }
}
