/*
 * Builds an AiStyleDataSource from the same AiChatDatabase type used for question content, going
 * through DatabaseDataSourceModule.INSTANCE. get() takes the database from its provider and then
 * runs the static method, which checks that the result is not null.
 */
package net.melsara.ai.data.database.di;

import dagger.internal.Preconditions;
import javax.inject.Provider;

import net.melsara.ai.data.database.aiquestion.AiChatDatabase;
import net.melsara.ai.data.database.aiquestion.AiStyleDataSource;

public final class DatabaseDataSourceModule_ProvideAiStyleDataSourceFactory implements Provider<AiStyleDataSource> {
  private final Provider<AiChatDatabase> aiChatDatabaseProvider;

  public DatabaseDataSourceModule_ProvideAiStyleDataSourceFactory(
      Provider<AiChatDatabase> aiChatDatabaseProvider) {
    this.aiChatDatabaseProvider = aiChatDatabaseProvider;
  }

  @Override
  public AiStyleDataSource get() {
    // Each call fetches the database and asks the module again, and no result is kept in this
    // class.
    return provideAiStyleDataSource(aiChatDatabaseProvider.get());
  }

  public static DatabaseDataSourceModule_ProvideAiStyleDataSourceFactory create(
      Provider<AiChatDatabase> aiChatDatabaseProvider) {
    return new DatabaseDataSourceModule_ProvideAiStyleDataSourceFactory(aiChatDatabaseProvider);
  }

  public static AiStyleDataSource provideAiStyleDataSource(AiChatDatabase aiChatDatabase) {
    AiStyleDataSource source = DatabaseDataSourceModule.INSTANCE.provideAiStyleDataSource(aiChatDatabase);
    // A null return from the module causes an exception here, not later at the caller.
    Preconditions.checkNotNullFromProvides(source);
    return source;
  }
}
