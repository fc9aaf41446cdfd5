package net.melsara.ai.data.database.di;

import lib.page.core.Preconditions;
import lib.page.core.InstanceProvider;

import net.melsara.ai.data.database.user.QuestionUserContentDataSource;
import net.melsara.ai.data.database.user.UserAiQuestionDatabase;

/**
 * Provider that builds a QuestionUserContentDataSource on top of UserAiQuestionDatabase, which is
 * created by DatabaseModule.
 */
public final class DatabaseDataSourceModule_ProvideQuestionUserContentDataSourceFactory implements InstanceProvider<QuestionUserContentDataSource> {
  private final InstanceProvider<UserAiQuestionDatabase> userAiQuestionDatabaseProvider;

  public DatabaseDataSourceModule_ProvideQuestionUserContentDataSourceFactory(
      InstanceProvider<UserAiQuestionDatabase> userAiQuestionDatabaseProvider) {
    this.userAiQuestionDatabaseProvider = userAiQuestionDatabaseProvider;
  }

  @Override
  public QuestionUserContentDataSource get() {
    // The database provider is called on every get(), so whether the database is shared depends on
    // how that provider is scoped.
    return provideQuestionUserContentDataSource(userAiQuestionDatabaseProvider.get());
  }

  public static DatabaseDataSourceModule_ProvideQuestionUserContentDataSourceFactory create(
      InstanceProvider<UserAiQuestionDatabase> userAiQuestionDatabaseProvider) {
    return new DatabaseDataSourceModule_ProvideQuestionUserContentDataSourceFactory(userAiQuestionDatabaseProvider);
  }

  public static QuestionUserContentDataSource provideQuestionUserContentDataSource(
      UserAiQuestionDatabase userAiQuestionDatabase) {
    QuestionUserContentDataSource source = DatabaseDataSourceModule.INSTANCE.provideQuestionUserContentDataSource(userAiQuestionDatabase);
    // Preconditions.m is applied to the module result before it is returned.
    Preconditions.m(source);
    return source;
  }
}
