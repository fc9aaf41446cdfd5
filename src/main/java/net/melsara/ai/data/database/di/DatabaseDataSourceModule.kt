/*
 * Hilt module that makes each database-backed data source an application-wide singleton and hands
 * it the database it reads; two of them share the AiChatDatabase that DatabaseModule builds.
 */
package net.melsara.ai.data.database.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import net.melsara.ai.data.database.affirmationuser.AffirmationUserDataSource
import net.melsara.ai.data.database.aiquestion.AiChatDatabase
import net.melsara.ai.data.database.aiquestion.AiQuestionContentDataSource
import net.melsara.ai.data.database.aiquestion.AiStyleDataSource
import net.melsara.ai.data.database.user.QuestionUserContentDataSource
import net.melsara.ai.data.database.user.UserAiQuestionDatabase
import net.melsara.room.AffirmationUserDB

@Module
@InstallIn(SingletonComponent::class)
object DatabaseDataSourceModule {

    /**
     * Shares its AiChatDatabase with provideAiStyleDataSource below, so both sources read and
     * write the same Room instance and file.
     */
    @Singleton
    @Provides
    fun provideAiQuestionDataSource(
        aiChatDatabase: AiChatDatabase
    ): AiQuestionContentDataSource = AiQuestionContentDataSource(aiChatDatabase)

    @Singleton
    @Provides
    fun provideAffirmationUserDataSource(
        affirmationUserDataBase: AffirmationUserDB
    ): AffirmationUserDataSource = AffirmationUserDataSource(affirmationUserDataBase)

    /**
     * Receives the UserAiQuestionDatabase that DatabaseModule builds with explicit migrations.
     */
    @Singleton
    @Provides
    fun provideQuestionUserContentDataSource(
        userAiQuestionDatabase: UserAiQuestionDatabase
    ): QuestionUserContentDataSource = QuestionUserContentDataSource(userAiQuestionDatabase)

    @Singleton
    @Provides
    fun provideAiStyleDataSource(
        aiChatDatabase: AiChatDatabase
    ): AiStyleDataSource = AiStyleDataSource(aiChatDatabase)

}
