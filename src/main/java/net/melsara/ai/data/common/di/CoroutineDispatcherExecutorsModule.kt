package net.melsara.ai.data.common.di

import java.util.concurrent.Executor

import lib.page.core.DispatcherExecutor
import kotlinx.coroutines.Dispatchers
import lib.page.core.ExecutorCoroutineDispatcher

object CoroutineDispatcherExecutorsModule {

    @IoDispatcherExecutor
    fun providesIoDispatcherExecutor(): Executor {
        val dispatcher = Dispatchers.IO
        // Reuses the dispatcher's own executor when it has one; otherwise wraps the dispatcher so
        // callers still get a plain Executor.
        return (dispatcher as? ExecutorCoroutineDispatcher)?.executor ?: DispatcherExecutor(dispatcher)
    }

    @DefaultDispatcherExecutor
    fun providesDefaultDispatcherExecutor(): Executor {
        val dispatcher = Dispatchers.Default
        return (dispatcher as? ExecutorCoroutineDispatcher)?.executor ?: DispatcherExecutor(dispatcher)
    }
}
