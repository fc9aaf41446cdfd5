package net.melsara.ai.data.database.di;

import lib.page.core.Preconditions;
import lib.page.core.InstanceProvider;

import net.melsara.ai.data.database.aiquestion.AiChatDatabase;
import net.melsara.ai.data.database.aiquestion.AiStyleDataSource;

/**
 * Provider for AiStyleDataSource; it shares the AiChatDatabase dependency with the AI question
 * data source.
 */
public final class DatabaseDataSourceModule_ProvideAiStyleDataSourceFactory implements InstanceProvider<AiStyleDataSource> {
  private final InstanceProvider<AiChatDatabase> aiChatDatabaseProvider;

  public DatabaseDataSourceModule_ProvideAiStyleDataSourceFactory(
      InstanceProvider<AiChatDatabase> aiChatDatabaseProvider) {
    this.aiChatDatabaseProvider = aiChatDatabaseProvider;
  }

  @Override
  public AiStyleDataSource get() {
    // A fresh lookup happens on every call, and nothing is cached in this class.
    return provideAiStyleDataSource(aiChatDatabaseProvider.get());
  }

  public static DatabaseDataSourceModule_ProvideAiStyleDataSourceFactory create(
      InstanceProvider<AiChatDatabase> aiChatDatabaseProvider) {
    return new DatabaseDataSourceModule_ProvideAiStyleDataSourceFactory(aiChatDatabaseProvider);
  }

  public static AiStyleDataSource provideAiStyleDataSource(AiChatDatabase aiChatDatabase) {
    AiStyleDataSource source = DatabaseDataSourceModule.INSTANCE.provideAiStyleDataSource(aiChatDatabase);
    // Preconditions.m is applied to the module result before it is returned.
    Preconditions.m(source);
    return source;
  }
}
