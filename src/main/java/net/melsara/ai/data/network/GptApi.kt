/*
 * Retrofit endpoint that POSTs a chat request to "completions"; @Streaming leaves the body
 * unbuffered so callers can read it incrementally.
 */
package net.melsara.ai.data.network

import okhttp3.ResponseBody
import net.melsara.ai.data.network.entity.ChatRequestModel
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Streaming

interface GptApi {
    @Streaming
    @POST("completions")
    fun requestChat(
        @Body requestData: ChatRequestModel
    ) : Call<ResponseBody>

}
