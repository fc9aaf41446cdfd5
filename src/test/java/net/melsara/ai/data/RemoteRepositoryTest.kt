package net.melsara.ai.data

import java.util.concurrent.Executor
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import lib.page.core.BaseApplication2
import net.melsara.ai.ChatHostRule
import net.melsara.ai.data.di.AiRepositoryModule
import net.melsara.ai.data.network.di.NetworkModule
import net.melsara.ai.data.network.di.RemoteSourceModule
import net.melsara.ai.data.network.entity.ChatRequestModel
import net.melsara.ai.data.network.entity.MessageModel
import net.melsara.ai.util.Status
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A counsel request goes through NetworkModule's client, with the configured key, to the host the setting names, and the streamed answer comes back. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication2::class)
class RemoteRepositoryTest {
    @get:Rule val chat = ChatHostRule()

    @Test
    fun streamedAnswerComesBackFromTheConfiguredHost() = runBlocking {
        // The OkHttpClient is handed over as a factory. Executor { it.run() } runs each callback
        // on the thread that posts it, so no thread pool is involved.
        val api = NetworkModule.provideGptInterface({ NetworkModule.provideOkHttpClient() }, NetworkModule.provideGson(), Executor { it.run() })
        val repository = AiRepositoryModule.provideRemoteRepository(RemoteSourceModule.provideNetworkRemoteSource(api))

        val replies = repository(ChatRequestModel(messages = listOf(MessageModel("user", "I feel tired of my job.")))).toList()

        // The stream opens with LOADING and ends with END, and the content pieces come in between.
        assertEquals(Status.LOADING, replies.first().status)
        assertEquals(Status.END, replies.last().status)
        // mapNotNull skips items without data. single() fails on a chunk that has other than one
        // choice. Pieces are joined in arrival order.
        val answer = replies.mapNotNull { it.data?.choices?.single()?.delta?.content }.joinToString("")
        assertTrue(answer, answer.startsWith("##Part1##\nYou asked: “I feel tired of my job”."))
    }
}
