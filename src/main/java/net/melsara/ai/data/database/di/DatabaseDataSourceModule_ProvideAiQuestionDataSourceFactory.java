/*
 * Supplies an AiQuestionContentDataSource built from an AiChatDatabase. get() takes the database
 * from the injected provider and passes it to the static method, which asks
 * DatabaseDataSourceModule.INSTANCE for the data source. The static method can also be called
 * directly with a database the caller already has.
 */
package net.melsara.ai.data.database.di;

import dagger.internal.Preconditions;
import javax.inject.Provider;

import net.melsara.ai.data.database.aiquestion.AiChatDatabase;
import net.melsara.ai.data.database.aiquestion.AiQuestionContentDataSource;

public final class DatabaseDataSourceModule_ProvideAiQuestionDataSourceFactory implements Provider<AiQuestionContentDataSource> {
  private final Provider<AiChatDatabase> aiChatDatabaseProvider;

  public DatabaseDataSourceModule_ProvideAiQuestionDataSourceFactory(
      Provider<AiChatDatabase> aiChatDatabaseProvider) {
    this.aiChatDatabaseProvider = aiChatDatabaseProvider;
  }

  @Override
  public AiQuestionContentDataSource get() {
    // A fresh provider lookup and module call happen on every get(), because this class stores
    // only the provider.
    return provideAiQuestionDataSource(aiChatDatabaseProvider.get());
  }

  public static DatabaseDataSourceModule_ProvideAiQuestionDataSourceFactory create(
      Provider<AiChatDatabase> aiChatDatabaseProvider) {
    return new DatabaseDataSourceModule_ProvideAiQuestionDataSourceFactory(aiChatDatabaseProvider);
  }

  public static AiQuestionContentDataSource provideAiQuestionDataSource(
      AiChatDatabase aiChatDatabase) {
    AiQuestionContentDataSource source = DatabaseDataSourceModule.INSTANCE.provideAiQuestionDataSource(aiChatDatabase);
    // Fails fast when the module returns null instead of handing that null on.
    Preconditions.checkNotNullFromProvides(source);
    return source;
  }
}
