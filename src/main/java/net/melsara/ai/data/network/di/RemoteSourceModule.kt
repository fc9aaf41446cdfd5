/*
 * Wraps the given GptApi in a new NetworkRemoteSource on each call.
 */
package net.melsara.ai.data.network.di

import net.melsara.ai.data.network.GptApi
import net.melsara.ai.data.network.NetworkRemoteSource

/**
 * NetworkRemoteSource 에 대한 DI 제공
 */
object RemoteSourceModule {

    fun provideNetworkRemoteSource(apimodule: GptApi): NetworkRemoteSource {
        return NetworkRemoteSource(apimodule)
    }
}
