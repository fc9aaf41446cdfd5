package net.melsara.ai

import org.junit.rules.ExternalResource
import standin.ChatHost

/** Runs the stand-in chat host for a test and points the app at it: net.melsara.ai.gptUrl, and the prompt config beside it. */
class ChatHostRule : ExternalResource() {
    lateinit var host: ChatHost

    override fun before() {
        host = ChatHost()
        System.setProperty("net.melsara.ai.gptUrl", host.url)
        System.setProperty("firebase.remoteconfig.file", "stubs/standin/remote-config.json")
    }

    override fun after() {
        host.close()
        System.clearProperty("net.melsara.ai.gptUrl")
        System.clearProperty("firebase.remoteconfig.file")
    }
}
