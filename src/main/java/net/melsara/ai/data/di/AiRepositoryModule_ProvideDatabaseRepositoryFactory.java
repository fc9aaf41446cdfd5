/*
 * Builds a DatabaseRepository by taking four data sources from their providers and passing them to
 * AiRepositoryModule.INSTANCE.provideDatabaseRepository. A caller can use an instance made by
 * create as a Provider. In that case each get call pulls fresh values from all four providers and
 * calls the module again. A caller that already holds the data sources can skip the providers and
 * call the static provideDatabaseRepository instead. Both paths end in the same null check, so a
 * module method that returns null fails here rather than later.
 */
package net.melsara.ai.data.di;

import javax.inject.Provider;
import dagger.internal.Preconditions;

import net.melsara.ai.data.DatabaseRepository;
import net.melsara.ai.data.database.affirmationuser.AffirmationUserDataSource;
import net.melsara.ai.data.database.aiquestion.AiQuestionContentDataSource;
import net.melsara.ai.data.database.aiquestion.AiStyleDataSource;
import net.melsara.ai.data.database.user.QuestionUserContentDataSource;

public final class AiRepositoryModule_ProvideDatabaseRepositoryFactory implements Provider<DatabaseRepository> {
  private final Provider<AiQuestionContentDataSource> aiQuestionContentDataSourceProvider;

  private final Provider<AiStyleDataSource> aiStyleDataSourceProvider;

  private final Provider<AffirmationUserDataSource> affirmationUserDataSourceProvider;

  private final Provider<QuestionUserContentDataSource> questionUserContentDataSourceProvider;

  /**
   * Only stores the providers and calls none of them until get, so building the factory creates no
   * data source.
   */
  public AiRepositoryModule_ProvideDatabaseRepositoryFactory(
      Provider<AiQuestionContentDataSource> aiQuestionContentDataSourceProvider,
      Provider<AiStyleDataSource> aiStyleDataSourceProvider,
      Provider<AffirmationUserDataSource> affirmationUserDataSourceProvider,
      Provider<QuestionUserContentDataSource> questionUserContentDataSourceProvider) {
    this.aiQuestionContentDataSourceProvider = aiQuestionContentDataSourceProvider;
    this.aiStyleDataSourceProvider = aiStyleDataSourceProvider;
    this.affirmationUserDataSourceProvider = affirmationUserDataSourceProvider;
    this.questionUserContentDataSourceProvider = questionUserContentDataSourceProvider;
  }

  @Override
  public DatabaseRepository get() {
    // Java evaluates these arguments left to right, so the providers are resolved in field order.
    // Nothing here caches the result, so two get calls return whatever two separate module calls
    // return.
    return provideDatabaseRepository(aiQuestionContentDataSourceProvider.get(), aiStyleDataSourceProvider.get(), affirmationUserDataSourceProvider.get(), questionUserContentDataSourceProvider.get());
  }

  public static AiRepositoryModule_ProvideDatabaseRepositoryFactory create(
      Provider<AiQuestionContentDataSource> aiQuestionContentDataSourceProvider,
      Provider<AiStyleDataSource> aiStyleDataSourceProvider,
      Provider<AffirmationUserDataSource> affirmationUserDataSourceProvider,
      Provider<QuestionUserContentDataSource> questionUserContentDataSourceProvider) {
    return new AiRepositoryModule_ProvideDatabaseRepositoryFactory(aiQuestionContentDataSourceProvider, aiStyleDataSourceProvider, affirmationUserDataSourceProvider, questionUserContentDataSourceProvider);
  }

  public static DatabaseRepository provideDatabaseRepository(
      AiQuestionContentDataSource aiQuestionContentDataSource, AiStyleDataSource aiStyleDataSource,
      AffirmationUserDataSource affirmationUserDataSource,
      QuestionUserContentDataSource questionUserContentDataSource) {
    DatabaseRepository databaseRepository = AiRepositoryModule.INSTANCE.provideDatabaseRepository(aiQuestionContentDataSource, aiStyleDataSource, affirmationUserDataSource, questionUserContentDataSource);
    // Throws a NullPointerException if the module returned null, which keeps the non-null result
    // that callers of get rely on.
    Preconditions.checkNotNullFromProvides(databaseRepository);
    return databaseRepository;
  }
}
