/*
 * Exposes the default-dispatcher Executor from the CoroutineDispatcherExecutorsModule singleton as
 * an injectable Provider. Both get() and the static method ask the module on every call, and this
 * class keeps no copy of the result. Because the factory holds no state, create() hands out one
 * shared instance.
 */
package net.melsara.ai.data.common.di;

import java.util.concurrent.Executor;

import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CoroutineDispatcherExecutorsModule_ProvidesDefaultDispatcherExecutorFactory implements Provider<Executor> {
    public CoroutineDispatcherExecutorsModule_ProvidesDefaultDispatcherExecutorFactory() {
    }

    @Override
    public Executor get() {
        return providesDefaultDispatcherExecutor();
    }

    public static CoroutineDispatcherExecutorsModule_ProvidesDefaultDispatcherExecutorFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static Executor providesDefaultDispatcherExecutor() {
        Executor executor = CoroutineDispatcherExecutorsModule.INSTANCE.providesDefaultDispatcherExecutor();
        // Throws here rather than let a null executor from the module reach injected code.
        Preconditions.checkNotNullFromProvides(executor);
        return executor;
    }

    // The holder is initialised on first access to INSTANCE, so under JVM class-initialisation
    // rules the shared factory is built lazily and only once.
    public static final class InstanceHolder {
        private static final CoroutineDispatcherExecutorsModule_ProvidesDefaultDispatcherExecutorFactory INSTANCE = new CoroutineDispatcherExecutorsModule_ProvidesDefaultDispatcherExecutorFactory();

        private InstanceHolder() {
        }
    }
}
