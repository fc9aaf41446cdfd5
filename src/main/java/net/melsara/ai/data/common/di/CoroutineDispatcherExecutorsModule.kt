/*
 * Exposes the coroutine IO and Default dispatchers as plain Java Executors, each tagged with its
 * own qualifier annotation so the two can be told apart where they are injected.
 */
package net.melsara.ai.data.common.di

import java.util.concurrent.Executor

import kotlinx.coroutines.asExecutor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExecutorCoroutineDispatcher

object CoroutineDispatcherExecutorsModule {

    @IoDispatcherExecutor
    fun providesIoDispatcherExecutor(): Executor {
        val dispatcher = Dispatchers.IO
        // Uses the dispatcher's own executor when it is executor-backed, and otherwise wraps the
        // dispatcher with asExecutor.
        return (dispatcher as? ExecutorCoroutineDispatcher)?.executor ?: dispatcher.asExecutor()
    }

    @DefaultDispatcherExecutor
    fun providesDefaultDispatcherExecutor(): Executor {
        val dispatcher = Dispatchers.Default
        return (dispatcher as? ExecutorCoroutineDispatcher)?.executor ?: dispatcher.asExecutor()
    }
}
