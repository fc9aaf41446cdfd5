package net.melsara.fr

import androidx.work.Data
import androidx.work.ForegroundUpdater
import androidx.work.ListenableWorker
import androidx.work.ProgressUpdater
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.google.common.util.concurrent.Futures
import java.util.UUID
import java.util.concurrent.Executors
import kotlinx.coroutines.runBlocking
import lib.page.core.MelsaraAppComponent
import net.melsara.category.ExplainActivity
import net.melsara.util.MyContentWorker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The application the manifest names builds its own component and hands Hilt's pieces to WorkManager and to the screens. */
@RunWith(RobolectricTestRunner::class)
class HiltStartTest {
    @Test
    fun theAppsWorkerFactoryBuildsAHiltWorker() {
        val app = RuntimeEnvironment.getApplication() as MelsaraApp
        val executor = Executors.newSingleThreadExecutor()
        val params = WorkerParameters(UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 1, 0,
            executor, WorkManagerTaskExecutor(executor), app.workManagerConfiguration.workerFactory,
            ProgressUpdater { _, _, _ -> Futures.immediateVoidFuture() }, ForegroundUpdater { _, _, _ -> Futures.immediateVoidFuture() })

        // WorkManager asks the factory of the app's own configuration for the worker by class name.
        val worker = app.workManagerConfiguration.workerFactory.createWorker(app, MyContentWorker::class.java.name, params)

        // The default factory cannot call the worker's assisted constructor: only Hilt's builds it.
        assertTrue(worker is MyContentWorker)
        assertEquals(ListenableWorker.Result.success(), runBlocking { (worker as MyContentWorker).doWork() })
        executor.shutdown()
    }

    @Test
    fun anEntryPointScreenGetsItsViewModelFromTheAppComponent() {
        val app = RuntimeEnvironment.getApplication() as MelsaraApp
        val activity = Robolectric.buildActivity(ExplainActivity::class.java).setup().get()

        val component = app.generatedComponent() as MelsaraAppComponent
        assertSame(component.affirmationRepository.get(), activity.viewModel.repository)
    }
}
