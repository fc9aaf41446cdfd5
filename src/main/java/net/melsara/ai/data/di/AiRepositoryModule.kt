/*
 * Plain factory functions that build the three repositories from their data sources. They hold no
 * state and create a new repository on each call.
 */
package net.melsara.ai.data.di

import net.melsara.ai.data.DatabaseRepository
import net.melsara.ai.data.RemoteRepository
import net.melsara.ai.data.SystemRepository
import net.melsara.ai.data.database.affirmationuser.AffirmationUserDataSource
import net.melsara.ai.data.database.aiquestion.AiQuestionContentDataSource
import net.melsara.ai.data.database.aiquestion.AiStyleDataSource
import net.melsara.ai.data.database.user.QuestionUserContentDataSource
import net.melsara.ai.data.network.NetworkRemoteSource
import net.melsara.ai.data.system.SystemDataSource

object AiRepositoryModule {
    /**
     * The four sources are passed to DatabaseRepository by position, so this order must match its
     * constructor.
     */
    fun provideDatabaseRepository(
        aiQuestionContentDataSource: AiQuestionContentDataSource,
        aiStyleDataSource: AiStyleDataSource,
        affirmationUserDataSource: AffirmationUserDataSource,
        questionUserContentDataSource: QuestionUserContentDataSource,
    ): DatabaseRepository = DatabaseRepository(
        aiQuestionContentDataSource,
        aiStyleDataSource,
        affirmationUserDataSource,
        questionUserContentDataSource,
    )


    /**
     * Wraps the given network source without changing it.
     */
    fun provideRemoteRepository(
        source: NetworkRemoteSource,
    ): RemoteRepository = RemoteRepository(source)

    /**
     * Wraps the system source in a new SystemRepository.
     */
    fun provideSystemRepository(
        systemDataSource: SystemDataSource
    ): SystemRepository = SystemRepository(systemDataSource)
}
