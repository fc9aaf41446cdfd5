/*
 * Hands a chat request straight to NetworkRemoteSource and returns its Flow unchanged; the
 * operator invoke lets callers write repository(request).
 */
package net.melsara.ai.data

import kotlinx.coroutines.flow.Flow

import net.melsara.ai.data.network.NetworkRemoteSource
import net.melsara.ai.data.network.entity.ChatGPTRequest
import net.melsara.ai.data.network.entity.ChatRequestModel
import net.melsara.ai.util.ResponseFormat

class RemoteRepository(private val source: NetworkRemoteSource) {
    suspend operator fun invoke(
        requestData: ChatRequestModel,
    ): Flow<ResponseFormat<ChatGPTRequest>> {
        return source.invoke(requestData)
    }
}
