/*
 * Builds a QuestionHistoryViewModel from two providers, a DatabaseRepository and a
 * SystemRepository. Each get() asks both providers again and constructs a fresh ViewModel.
 */
package net.melsara.ai.ui;

import javax.inject.Provider;

import net.melsara.ai.data.DatabaseRepository;
import net.melsara.ai.data.SystemRepository;

public final class QuestionHistoryViewModel_Factory implements Provider {
  /**
   * Read in get() before systemRepositoryProvider, matching the constructor's argument order.
   */
  private final Provider<DatabaseRepository> databaseRepositoryProvider;

  private final Provider<SystemRepository> systemRepositoryProvider;

  public QuestionHistoryViewModel_Factory(
      Provider<DatabaseRepository> databaseRepositoryProvider,
      Provider<SystemRepository> systemRepositoryProvider) {
    this.databaseRepositoryProvider = databaseRepositoryProvider;
    this.systemRepositoryProvider = systemRepositoryProvider;
  }

  @Override
  public QuestionHistoryViewModel get() {
    // Both providers are called on every get(); instance sharing is the providers' concern, not
    // this factory's.
    return newInstance(databaseRepositoryProvider.get(), systemRepositoryProvider.get());
  }

  /**
   * Static factory equivalent to the constructor; the arguments are kept in the same order.
   */
  public static QuestionHistoryViewModel_Factory create(
      Provider<DatabaseRepository> databaseRepositoryProvider,
      Provider<SystemRepository> systemRepositoryProvider) {
    return new QuestionHistoryViewModel_Factory(databaseRepositoryProvider, systemRepositoryProvider);
  }

  /**
   * Passes the repositories straight to the ViewModel constructor, so parameter order here must
   * match it.
   */
  public static QuestionHistoryViewModel newInstance(DatabaseRepository databaseRepository,
      SystemRepository systemRepository) {
    return new QuestionHistoryViewModel(databaseRepository, systemRepository);
  }
}
