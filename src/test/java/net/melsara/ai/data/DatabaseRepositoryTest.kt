/*
 * Tests DatabaseRepository over databases built by the same module providers the app uses, with
 * the affirmation user database built directly by Room under its file name. repository() wires the
 * four data sources each time it is called, so a test that first writes a database file can have
 * the repository open it afterwards. The tests read counsellor styles and a question from the
 * shipped database, check how answer sentences are marked before and after being saved as the
 * user's content, and open a question history left by an older schema.
 */
package net.melsara.ai.data

import androidx.room.Room
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import lib.page.core.BaseApplication2
import lib.page.core.FileChecker
import lib.page.core.UserSetting
import net.melsara.ai.data.common.di.CoroutineDispatcherExecutorsModule
import net.melsara.ai.data.database.di.DatabaseDataSourceModule
import net.melsara.ai.data.database.di.DatabaseModule
import net.melsara.ai.data.model.SentenceState
import net.melsara.room.AffirmationUserDB
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The AI counsel's data through DatabaseRepository, over the databases as DatabaseModule builds them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication2::class)
class DatabaseRepositoryTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun repository(): DatabaseRepository {
        val executor = CoroutineDispatcherExecutorsModule.providesIoDispatcherExecutor()
        val aiChat = DatabaseModule.provideAiChatDatabase(app, executor)
        val userDb = Room.databaseBuilder(app, AffirmationUserDB::class.java, "affirmation_user.db").build()
        return DatabaseRepository(
            DatabaseDataSourceModule.provideAiQuestionDataSource(aiChat),
            DatabaseDataSourceModule.provideAiStyleDataSource(aiChat),
            DatabaseDataSourceModule.provideAffirmationUserDataSource(userDb),
            DatabaseDataSourceModule.provideQuestionUserContentDataSource(DatabaseModule.providesUserAiQuestionDatabase(app, executor)),
        )
    }

    @Test
    fun counsellorStylesAndQuestionsComeFromTheAssetDatabase() = runBlocking {
        assertTrue(FileChecker.hasFile(app))
        val repository = repository()

        val styles = repository.getAllStyles().first()
        // There are seven styles with ids 1 to 7, so styles[4] is the one with id 5.
        assertEquals(listOf(1, 2, 3, 4, 5, 6, 7), styles.map { it.id })
        assertEquals("Wise mentor", styles[4].name)
        // Asking for one random question must yield exactly one row; single() fails on zero or
        // more.
        assertEquals("I feel tired of my job.", repository.getRandomQuestion(1).getOrThrow().single().question)
    }

    @Test
    fun anAnswerSentenceSavedAsMyContentReadsAsAlreadySaved() = runBlocking {
        val repository = repository()
        val quote = SentenceState.NOCHECK("Forgive quickly. - Anon", sub = "Anon", main = "Forgive quickly.")

        val before = repository.checkMyContents(listOf("I am enough."), listOf(quote)).getOrThrow()
        // Unsaved sentences come back as NOHAVE: the affirmation under category 1001, and the
        // quote with its sub and main parts under 1003.
        assertEquals(listOf(SentenceState.NOHAVE("I am enough.", categoryCode = 1001), SentenceState.NOHAVE(quote.text, "Anon", "Forgive quickly.", 1003)), before)

        repository.insertMyContent(UserSetting(categoryCode = 1001, title = "I am enough.", registeredDate = 1L)).getOrThrow()
        // The quote is saved with its main part as title and its sub part as subTitle, the same
        // parts checkMyContents reported for it.
        repository.insertMyContent(UserSetting(categoryCode = 1003, title = "Forgive quickly.", subTitle = "Anon", registeredDate = 2L)).getOrThrow()

        val after = repository.checkMyContents(listOf("I am enough."), listOf(quote)).getOrThrow()
        // With matching saved rows, both sentences turn from NOHAVE into ALREADY, keeping their
        // parts and categories.
        assertEquals(listOf(SentenceState.ALREADY("I am enough.", categoryCode = 1001), SentenceState.ALREADY(quote.text, "Anon", "Forgive quickly.", 1003)), after)
    }

    @Test
    fun questionHistoryOfAVersion2InstallOpensAfterTheUpgrade() = runBlocking {
        // Writes a QuestionUserContent table by raw SQLite before any Room database opens the
        // file. The table has no groupId, counselorId or contentId columns.
        app.openOrCreateDatabase("QuestionUser.db", 0, null).apply {
            execSQL("CREATE TABLE QuestionUserContent (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, date INTEGER NOT NULL, question TEXT, content1 TEXT, content2 TEXT, content3 TEXT, affirmation1 TEXT, affirmation2 TEXT, affirmation3 TEXT, quote1 TEXT, quote2 TEXT, quote3 TEXT, relevant_question1 TEXT, relevant_question2 TEXT, relevant_question3 TEXT, connectionId INTEGER, dataEnable INTEGER NOT NULL)")
            execSQL("INSERT INTO QuestionUserContent (id, date, question, dataEnable) VALUES (7, 1, 'I feel tired of my job.', 1)")
            // Sets SQLite's user_version, which Room reads as the schema version to migrate from.
            version = 2
            close()
        }

        val row = repository().getAllUserContents().getOrThrow().single()
        // After the upgrade, the old row keeps its question, its group id equals its old id 7, its
        // counsellor id is 0 and its content id is null.
        assertEquals(listOf("I feel tired of my job.", 7, 0, null), listOf(row.question, row.groupId, row.counselorId, row.contentId))
    }
}
