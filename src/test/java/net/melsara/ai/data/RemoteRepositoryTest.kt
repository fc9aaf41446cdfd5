package net.melsara.ai.data

import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.util.concurrent.Executor
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import lib.page.core.BaseApplication2
import net.melsara.ai.data.di.AiRepositoryModule
import net.melsara.ai.data.network.di.NetworkModule
import net.melsara.ai.data.network.di.RemoteSourceModule
import net.melsara.ai.data.network.entity.ChatRequestModel
import net.melsara.ai.data.network.entity.MessageModel
import net.melsara.ai.util.Status
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** A counsel request goes through NetworkModule's client to the host the setting names, and the streamed answer comes back. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication2::class)
class RemoteRepositoryTest {
    @Test
    fun streamedAnswerComesBackFromTheConfiguredHost() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        val authorization = mutableListOf<String?>()
        val server = HttpServer.create(InetSocketAddress("localhost", 0), 0)
        server.createContext("/v1/chat/completions") { exchange ->
            authorization += exchange.requestHeaders.getFirst("Authorization")
            val body = "data: {\"choices\":[{\"delta\":{\"content\":\"Rest is\"}}]}\n\n" +
                "data: {\"choices\":[{\"delta\":{\"content\":\" part of the work.\"}}]}\n\ndata: [DONE]\n"
            exchange.sendResponseHeaders(200, 0)
            exchange.responseBody.use { it.write(body.toByteArray()) }
        }
        server.start()
        val prompts = File.createTempFile("remote-config", ".json")
        prompts.writeText(JSONObject().put("gpt_prompt_" + app.packageName.substringAfterLast('.'), JSONObject().put("api_key", "test-key").toString()).toString())
        System.setProperty("firebase.remoteconfig.file", prompts.path)
        System.setProperty("net.melsara.ai.gptUrl", "http://localhost:${server.address.port}/v1/chat/")
        try {
            val api = NetworkModule.provideGptInterface({ NetworkModule.provideOkHttpClient() }, NetworkModule.provideGson(), Executor { it.run() })
            val repository = AiRepositoryModule.provideRemoteRepository(RemoteSourceModule.provideNetworkRemoteSource(api))

            val replies = repository(ChatRequestModel(messages = listOf(MessageModel("user", "I feel tired of my job.")))).toList()

            assertEquals(listOf(Status.LOADING, Status.SUCCESS, Status.SUCCESS, Status.END), replies.map { it.status })
            assertEquals("Rest is part of the work.", replies.mapNotNull { it.data?.choices?.single()?.delta?.content }.joinToString(""))
            assertEquals(listOf("Bearer test-key"), authorization)
        } finally {
            server.stop(0)
            System.clearProperty("firebase.remoteconfig.file")
            System.clearProperty("net.melsara.ai.gptUrl")
        }
    }
}
