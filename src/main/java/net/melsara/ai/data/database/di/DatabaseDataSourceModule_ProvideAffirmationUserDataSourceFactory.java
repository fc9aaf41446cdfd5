/*
 * Supplies an AffirmationUserDataSource by taking an AffirmationUserDB from the injected provider
 * and passing it to DatabaseDataSourceModule.INSTANCE. Both get() and the static method lead to
 * the same module call, and a null result from the module is rejected before it is returned.
 */
package net.melsara.ai.data.database.di;

import dagger.internal.Preconditions;
import javax.inject.Provider;

import net.melsara.ai.data.database.affirmationuser.AffirmationUserDataSource;
import net.melsara.room.AffirmationUserDB;

public final class DatabaseDataSourceModule_ProvideAffirmationUserDataSourceFactory implements Provider<AffirmationUserDataSource> {
  /**
   * The database comes from this provider each time get() runs, so this factory never holds a
   * database of its own.
   */
  private final Provider<AffirmationUserDB> affirmationUserDataBaseProvider;

  public DatabaseDataSourceModule_ProvideAffirmationUserDataSourceFactory(
      Provider<AffirmationUserDB> affirmationUserDataBaseProvider) {
    this.affirmationUserDataBaseProvider = affirmationUserDataBaseProvider;
  }

  @Override
  public AffirmationUserDataSource get() {
    // Nothing is cached here, so each call asks the provider for the database again and asks the
    // module again for a data source.
    return provideAffirmationUserDataSource(affirmationUserDataBaseProvider.get());
  }

  public static DatabaseDataSourceModule_ProvideAffirmationUserDataSourceFactory create(
      Provider<AffirmationUserDB> affirmationUserDataBaseProvider) {
    return new DatabaseDataSourceModule_ProvideAffirmationUserDataSourceFactory(affirmationUserDataBaseProvider);
  }

  public static AffirmationUserDataSource provideAffirmationUserDataSource(
      AffirmationUserDB affirmationUserDataBase) {
    AffirmationUserDataSource source = DatabaseDataSourceModule.INSTANCE.provideAffirmationUserDataSource(affirmationUserDataBase);
    // Throws if the module method returned null, so callers never get a null data source.
    Preconditions.checkNotNullFromProvides(source);
    return source;
  }
}
