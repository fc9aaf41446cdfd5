/*
 * Tests for SubmitWorker, the daily log writer. The first builds MainActivity, finds its enqueued
 * unique work, moves the clock on and waits for a document in the store that storedDocuments
 * reads. The others build the worker directly over an in-memory Room database with hand-made
 * WorkerParameters. They call doWork twice to check that a day gets one log, and run DoWork to
 * read the counts, marks, texts and image counts it writes into AtomicReference slots.
 */
package net.melsara.util

import androidx.room.Room
import androidx.work.Data
import androidx.work.ForegroundUpdater
import androidx.work.ProgressUpdater
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.google.common.util.concurrent.Futures
import com.google.firebase.firestore.storedDocuments
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Date
import java.util.Locale
import java.util.UUID
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.runBlocking
import lib.page.core.AffirmationUserRepository
import lib.page.core.UserContent
import lib.page.core.UserSetting
import lib.page.core.idleMainUntil
import net.melsara.category.CategoryViewModel
import net.melsara.main.MainActivity
import net.melsara.room.AffirmationUserDB
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowSystemClock

/** The daily log: the main screen's submit puts it in Firestore through WorkManager; its counters come from the user database. */
@RunWith(RobolectricTestRunner::class)
class SubmitWorkerCountsTest {
    @Test
    fun theMainScreensDailySubmitPutsItsLogThroughWorkManager() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The unique work name is the package name plus "_weeklySubmit", and single() fails if
        // there is not exactly one entry.
        val submit = WorkManager.getInstance(main).getWorkInfosForUniqueWork("${main.packageName}_weeklySubmit").get().single()
        assertEquals(WorkInfo.State.ENQUEUED, submit.state)
        // WorkManager holds the submit back for its first ten hours.
        ShadowSystemClock.advanceBy(Duration.ofHours(10))

        // The day key uses the yyyy-MM-dd pattern with Locale.ENGLISH, so its digits do not depend
        // on the default locale.
        val day = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(Date())
        idleMainUntil("the daily log") { storedDocuments("Logs/net/$day").isNotEmpty() }
        // Only the last document stored for the day is checked.
        val log = storedDocuments("Logs/net/$day").last()
        assertEquals("00000000-0000-0000-0000-000000000000", log["ad_id"])
        assertEquals("1.0", log["version"])
    }

    @Test
    fun aSecondRunOnTheSameDayPutsNoSecondLog() {
        // Main-thread queries are allowed because the test calls the DAO directly on the test
        // thread.
        val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AffirmationUserDB::class.java).allowMainThreadQueries().build()
        val executor = Executors.newSingleThreadExecutor()
        val day = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(Date())
        // doWork suspends, so runBlocking runs the two calls one after the other, both on the same
        // day.
        runBlocking {
            worker(db, executor).doWork()
            worker(db, executor).doWork()
        }
        db.close()
        executor.shutdown()

        // Two runs on one day must leave exactly one document under that day's path.
        assertEquals(1, storedDocuments("Logs/net/$day").size)
    }

    private fun worker(db: AffirmationUserDB, executor: ExecutorService): SubmitWorker {
        // WorkManager is never started here: a random id, empty input and no tags fill in the
        // rest, and both updaters return already-completed futures.
        val params = WorkerParameters(UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 1, 0,
            executor, WorkManagerTaskExecutor(executor), WorkerFactory.getDefaultWorkerFactory(),
            ProgressUpdater { _, _, _ -> Futures.immediateVoidFuture() }, ForegroundUpdater { _, _, _ -> Futures.immediateVoidFuture() })
        return SubmitWorker(AffirmationUserRepository(db), RuntimeEnvironment.getApplication(), params)
    }

    @Test
    fun doWorkCountsTheUsersMarksAndTodaysTexts() {
        val app = RuntimeEnvironment.getApplication()
        val db = Room.inMemoryDatabaseBuilder(app, AffirmationUserDB::class.java).allowMainThreadQueries().build()
        val dao = db.getDao()
        // Rows 1 and 2 have both flags set and row 3 has neither, which the expected marks below
        // reflect.
        dao.updateUserContent(UserContent(1, true, true, 1L, 2, 1))
        dao.updateUserContent(UserContent(2, true, true, 1L, 3, 2))
        dao.updateUserContent(UserContent(3, false, false, 1L, 3, 2))
        val now = System.currentTimeMillis()
        // One MY_GOAL setting with two images is registered now, inside the window passed to
        // DoWork.
        dao.insertMyContent(UserSetting(categoryCode = CategoryViewModel.CODE_CATEGORY_MY_GOAL, title = "Run a mile", image1 = "a.png", image2 = "b.png", registeredDate = now))
        val executor = Executors.newSingleThreadExecutor()
        val worker = worker(db, executor)

        // Each slot starts empty or zero, so any value read afterwards was written by the run.
        val counts = AtomicReference<MutableList<Int>?>(arrayListOf())
        val texts = List(6) { AtomicReference<String?>("") }
        val marks = List(6) { AtomicReference<Int?>(0) }
        val images = List(6) { AtomicReference<Int?>(0) }
        runBlocking {
            // The two bounds sit 1000 ms either side of now, bracketing the inserted setting's
            // registeredDate; the result is then invoked with runBlocking's scope.
            DoWork(counts, worker, texts[0], AtomicReference(now - 1000), AtomicReference(now + 1000), texts[1], texts[2], texts[3], texts[4], texts[5],
                marks[0], marks[1], marks[2], marks[3], marks[4], marks[5], images[0], images[1], images[2], images[3], images[4], images[5])(this)
        }
        db.close()
        executor.shutdown()

        // Only index 2 of the counts reaches 1.
        assertEquals(listOf(0, 0, 1, 0, 0, 0), counts.get())
        // favourite quotes, favourite affirmations; dismissed quotes, dismissed affirmations
        assertEquals(listOf(1, 1, 1, 0), listOf(marks[1].get(), marks[2].get(), marks[4].get(), marks[5].get()))
        // The text slot holds the list of titles in its string form.
        assertEquals("[Run a mile]", texts[2].get())
        // The image count of 2 matches the setting's image1 and image2.
        assertEquals(2, images[2].get())
    }
}
