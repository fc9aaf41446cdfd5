/*
 * Runs the GptApi chat call and turns its streamed body into a flow of ResponseFormat states:
 * loading first, one success per parsed "data:" line, and end at the "[DONE]" marker. Failures
 * become error items instead of thrown exceptions. Work starts only when the flow is collected,
 * and it runs on Dispatchers.IO through flowOn.
 */
package net.melsara.ai.data.network

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import lib.page.core.util.CLog
import net.melsara.ai.data.network.entity.ChatGPTRequest
import net.melsara.ai.data.network.entity.ChatRequestModel
import net.melsara.ai.util.ResponseFormat
import okhttp3.ResponseBody
import retrofit2.Response

class NetworkRemoteSource(private val apimodule: GptApi) {
    suspend operator fun invoke(requestData: ChatRequestModel): Flow<ResponseFormat<ChatGPTRequest>> = flow {
        try {
            emit(ResponseFormat.loading(null))
            // execute() blocks the thread until the response arrives, and flowOn keeps this off
            // the collector's dispatcher.
            val response : Response<ResponseBody> = apimodule.requestChat(requestData).execute()
            if (!response.isSuccessful) {
                emit(ResponseFormat.error(response.errorBody().toString(), null))
                CLog.d("NETWORK_0224","errorbody -> " + response.errorBody())
                // Stops after a non-2xx status, so no end item follows the error.
                return@flow
            }
            // A null body ends the flow silently after the loading item.
            val body = response.body() ?: return@flow
            // Streamed event lines; each payload line starts with "data:"
            body.byteStream()?.bufferedReader()?.use { reader ->
                reader.lineSequence().forEach { line ->
                    try {
                        if (line != "data: [DONE]") {
                            // Other lines, such as blank separators between events, are skipped.
                            if (line.startsWith("data:")) {
                                try {
                                    // For example, "data: {...}" becomes "{...}" once the prefix
                                    // is removed and the text is trimmed.
                                    val chatRequest: ChatGPTRequest = Gson().fromJson(line.replace("data:", "").trim(), ChatGPTRequest::class.java)
                                    emit(ResponseFormat.success(chatRequest))
                                }catch (e:Exception){
                                    // A malformed chunk emits an error, but reading continues with
                                    // the next line.
                                    emit(ResponseFormat.error(e.message.toString(), null))
                                    e.printStackTrace()
                                }
                            }
                        } else {
                            emit(ResponseFormat.end(null))
                        }
                    }catch (e:Exception){
                        emit(ResponseFormat.error(e.message.toString(), null))
                    }
                }
            }
        }catch(e:Exception){
            // Failures outside per-line handling are recorded and also emitted to collectors as
            // an error.
            FirebaseCrashlytics.getInstance().recordException(e)
            emit(ResponseFormat.error(e.message.toString(), null))
        }
    }.flowOn(Dispatchers.IO)

}
