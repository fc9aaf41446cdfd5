/*
 * Supplies the AiChatDatabase by passing a Context and an Executor, each taken from its own
 * provider, to DatabaseModule.INSTANCE. The static method holds the shared logic, and it throws if
 * the module returns null.
 */
package net.melsara.ai.data.database.di;

import android.content.Context;

import java.util.concurrent.Executor;

import dagger.internal.Preconditions;
import javax.inject.Provider;

import net.melsara.ai.data.database.aiquestion.AiChatDatabase;

public final class DatabaseModule_ProvideAiChatDatabaseFactory implements Provider<AiChatDatabase> {
  private final Provider<Context> contextProvider;

  private final Provider<Executor> executorProvider;

  public DatabaseModule_ProvideAiChatDatabaseFactory(Provider<Context> contextProvider,
      Provider<Executor> executorProvider) {
    this.contextProvider = contextProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public AiChatDatabase get() {
    // Both providers are queried on every call, in this order: the context first, then the
    // executor.
    return provideAiChatDatabase(contextProvider.get(), executorProvider.get());
  }

  public static DatabaseModule_ProvideAiChatDatabaseFactory create(Provider<Context> contextProvider,
      Provider<Executor> executorProvider) {
    return new DatabaseModule_ProvideAiChatDatabaseFactory(contextProvider, executorProvider);
  }

  public static AiChatDatabase provideAiChatDatabase(Context context, Executor executor) {
    AiChatDatabase database = DatabaseModule.INSTANCE.provideAiChatDatabase(context, executor);
    // Ensures that a missing database shows up as an exception at this point.
    Preconditions.checkNotNullFromProvides(database);
    return database;
  }
}
