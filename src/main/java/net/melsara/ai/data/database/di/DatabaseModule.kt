/*
 * Builds the app's two Room databases as singletons. Both run queries and transactions on the
 * injected IO executor wrapped in DelegatingExecutor, and both enable multi-instance invalidation,
 * so writes made through another instance of the same file notify observers here. They differ in
 * how they upgrade: one is seeded from an asset and may be rebuilt, while the other keeps user
 * data through migrations.
 */
package net.melsara.ai.data.database.di

import android.content.Context
import androidx.room.Room
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import java.util.concurrent.Executor
import javax.inject.Singleton
import lib.page.core.DelegatingExecutor
import net.melsara.ai.data.common.di.IoDispatcherExecutor
import net.melsara.ai.data.database.aiquestion.AiChatDatabase
import net.melsara.ai.data.database.user.UserAiQuestionDatabase

@Module
@InstallIn(SingletonComponent::class)
object DatabaseModule {
    /**
     * Seeded from databases/melsara_aichat.db when first created; because no migrations are given,
     * a version change drops and recreates the tables.
     */
    @Singleton
    @Provides
    fun provideAiChatDatabase(
        @ApplicationContext context: Context,
        @IoDispatcherExecutor executor: Executor
    ): AiChatDatabase = Room.databaseBuilder(
        context,
        AiChatDatabase::class.java,
        "melsara_aichat.db"
    ).fallbackToDestructiveMigration()
        .setQueryExecutor(DelegatingExecutor(executor))
        .setTransactionExecutor(DelegatingExecutor(executor))
        .enableMultiInstanceInvalidation()
        .createFromAsset("databases/melsara_aichat.db")
        .build()

    /**
     * An install at version 1 runs MIGRATION_1_2 and then MIGRATION_2_3; with no destructive
     * fallback, a missing migration path makes Room throw when the database is opened.
     */
    @Singleton
    @Provides
    fun providesUserAiQuestionDatabase(
        @ApplicationContext context: Context,
        @IoDispatcherExecutor executor: Executor
    ): UserAiQuestionDatabase = Room.databaseBuilder(
        context,
        UserAiQuestionDatabase::class.java,
        "QuestionUser.db"
    ).addMigrations(UserAiQuestionDatabase.MIGRATION_1_2, UserAiQuestionDatabase.MIGRATION_2_3)
        .setQueryExecutor(DelegatingExecutor(executor))
        .setTransactionExecutor(DelegatingExecutor(executor))
        .enableMultiInstanceInvalidation()
        .build()
}
