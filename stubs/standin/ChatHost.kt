// Stands in for the OpenAI chat-completions endpoint (an outside service that cannot be reached here): a local HTTP host
// for the system property net.melsara.ai.gptUrl. It answers POST .../completions in the streamed form the app reads
// ("data:" lines whose choices[0].delta.content carry the text, then "data: [DONE]") and writes each answer from the
// request's messages in the sectioned form CounselResponseViewModel parses: "##PartN##" headers, "@" before each item.
// The system prompt (the gpt_prompt_<app> config's counsel, affirmation or quote prompt) names the parts it wants:
// with "##Part5##" (the quote interpretation) the second part tells the source; otherwise four parts: advice,
// three affirmations, three quotes ("text — author"), three related questions. The question, the profile message
// ("Name:...,Age:...,Style : N - ...") and the last earlier answer shape the text. A request without a bearer key is
// refused (401), as the service does.
// On its own: mvn -q exec:java -Dexec.mainClass=standin.ChatHost -Dexec.args=8080 (after a build); remote-config.json
// beside this file is a gpt_prompt_fr config (a key and the three prompts) for firebase.remoteconfig.file.
package standin

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors

class ChatHost(port: Int = 0) : AutoCloseable {
    private val server = HttpServer.create(InetSocketAddress("localhost", port), 0)

    /** The bodies of the chat requests answered, oldest first. */
    val requests: MutableList<JsonObject> = CopyOnWriteArrayList()

    /** The base URL to give net.melsara.ai.gptUrl. */
    val url: String get() = "http://localhost:${server.address.port}/v1/chat/"

    init {
        server.executor = Executors.newCachedThreadPool { Thread(it, "chat-host").apply { isDaemon = true } }
        server.createContext("/") { exchange -> exchange.use { answer(it) } }
        server.start()
    }

    override fun close() = server.stop(0)

    private fun answer(exchange: HttpExchange) {
        if (exchange.requestMethod != "POST" || !exchange.requestURI.path.endsWith("/completions")) {
            return refuse(exchange, 404, "Unknown request: ${exchange.requestMethod} ${exchange.requestURI.path}")
        }
        // Any non-empty key passes here; the service answers 401 to a key it does not know.
        if (exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer")?.trim().isNullOrEmpty()) {
            return refuse(exchange, 401, "You didn't provide an API key.")
        }
        val request = runCatching { JsonParser.parseString(exchange.requestBody.reader().readText()).asJsonObject }.getOrNull()
        val messages = request?.getAsJsonArray("messages")?.map { it.asJsonObject }?.map {
            text(it, "role") to text(it, "content")
        }
        if (request == null || messages.isNullOrEmpty()) return refuse(exchange, 400, "'messages' is required.")
        requests += request
        val id = "chatcmpl-${requests.size}"
        // Always streamed here; the service streams only when the request sets "stream": true, and
        // otherwise sends one JSON body.
        exchange.responseHeaders.add("Content-Type", "text/event-stream")
        exchange.sendResponseHeaders(200, 0)
        exchange.responseBody.bufferedWriter().use { out ->
            for (piece in compose(messages).chunked(12)) {
                val delta = JsonObject().apply { addProperty("content", piece) }
                val choice = JsonObject().apply { addProperty("index", 0); add("delta", delta) }
                val chunk = JsonObject().apply {
                    addProperty("id", id)
                    addProperty("object", "chat.completion.chunk")
                    // The model is echoed unchecked; the service refuses a request with no model
                    // or an unknown one.
                    addProperty("model", text(request, "model"))
                    add("choices", JsonArray().apply { add(choice) })
                }
                out.write("data: $chunk\n\n")
                out.flush()
            }
            // No chunk carries a finish_reason here; the service sends "stop" in its last chunk.
            out.write("data: [DONE]\n\n")
        }
    }

    private fun refuse(exchange: HttpExchange, code: Int, message: String) {
        val error = JsonObject().apply { add("error", JsonObject().apply { addProperty("message", message) }) }
        val body = error.toString().toByteArray()
        exchange.sendResponseHeaders(code, body.size.toLong())
        exchange.responseBody.write(body)
    }

    private fun text(json: JsonObject, name: String): String =
        json.get(name)?.takeIf { it.isJsonPrimitive }?.asString.orEmpty()

    private fun compose(messages: List<Pair<String, String>>): String {
        val system = messages.lastOrNull { it.first == "system" }?.second.orEmpty()
        val users = messages.filter { it.first == "user" }.map { it.second }
        val profile = users.lastOrNull()?.takeIf { users.size > 1 && PROFILE.containsMatchIn(it) }.orEmpty()
        val question = plain(users.getOrNull(users.size - if (profile.isEmpty()) 1 else 2).orEmpty())
        val earlier = messages.lastOrNull { it.first == "assistant" }?.second?.let { plain(it).substringBefore(". ").take(80) }
        val quoted = QUOTED.find(question)?.groupValues?.get(1)
        val subject = (quoted?.substringBeforeLast(" - ") ?: question).trimEnd('.', '?', '!', ' ').replace('—', '-')
        val author = quoted?.substringAfterLast(" - ", "")?.takeIf { it.isNotBlank() }
        val word = WORD.findAll(subject).lastOrNull()?.value?.lowercase() ?: "this"
        val name = field("Name").find(profile)?.groupValues?.get(1)
        val age = field("Age").find(profile)?.groupValues?.get(1)
        val job = field("Job").find(profile)?.groupValues?.get(1)
        val style = STYLE.find(profile)?.groupValues?.get(1)
        val parts = PART.findAll(system).maxOfOrNull { it.groupValues[1].toInt() } ?: 4

        val advice = buildString {
            append(if (name != null) "$name, you" else "You")
            append(if (quoted != null) " are asked to pause on “$subject”. " else " asked: “$subject”. ")
            if (earlier != null) append("Following on from my last answer (“$earlier”), let us go one step further. ")
            if (age != null || job != null) append(listOfNotNull(age?.let { "At $it" }, job?.let { "as a $it" }).joinToString(", ").replaceFirstChar { it.uppercase() } + ", you have met hard days before. ")
            append("Write down what weighs most in “$word” and choose one small thing to change this week.")
            if (style != null) append(" (Counsellor style $style.)")
        }
        return buildString {
            append("##Part1##\n$advice\n")
            var part = 2
            if (parts >= 5) {
                append("##Part${part++}##\n")
                append(if (author != null) "These words are attributed to $author.\n" else "These words come without a named author.\n")
            }
            append("##Part${part++}##\n@I can meet “$subject” calmly.\n@I take one small step with “$word” today.\n@I deserve patience while “$word” changes.\n")
            append("##Part${part++}##\n@Name it, and “$word” loses half its weight. — Chat stand-in\n")
            append("@A question about “$word” already holds the start of its answer. — Chat stand-in\n")
            append("@Tomorrow “$word” will look different. — Chat stand-in\n")
            append("##Part$part##\n@What is one small step about “$word”?\n@Who could help me with “$word”?\n@How will I know “$word” is getting better?")
        }
    }

    /** The text without the marks the answer's form uses (#, @), on one line. */
    private fun plain(text: String) = text.replace(Regex("[#@\\s]+"), " ").replace("data:", "data :").trim()

    companion object {
        private val PROFILE = Regex("^(Gender|Job|Age|Name):|^Style :")
        private val QUOTED = Regex("\"(.+)\"")
        private val WORD = Regex("\\p{L}{3,}")
        private val STYLE = Regex("Style : (\\d+)")
        private val PART = Regex("##Part ?(\\d+)##")
        private fun field(name: String) = Regex("$name:([^,]*)")

        /** Serves on the port given (default 8080) until the process ends. */
        @JvmStatic
        fun main(args: Array<String>) {
            val host = ChatHost(args.firstOrNull()?.toInt() ?: 8080)
            println("chat stand-in: -Dnet.melsara.ai.gptUrl=${host.url}")
        }
    }
}
