/*
 * Supplies the IO-dispatcher Executor from the CoroutineDispatcherExecutorsModule singleton as an
 * injectable Provider. get() delegates to the static providesIoDispatcherExecutor, which asks the
 * module afresh each time and rejects a null result. create() returns the single stateless factory
 * held in InstanceHolder.
 */
package net.melsara.ai.data.common.di;

import java.util.concurrent.Executor;

import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CoroutineDispatcherExecutorsModule_ProvidesIoDispatcherExecutorFactory implements Provider<Executor> {
    public CoroutineDispatcherExecutorsModule_ProvidesIoDispatcherExecutorFactory() {
    }

    @Override
    public Executor get() {
        return providesIoDispatcherExecutor();
    }

    public static CoroutineDispatcherExecutorsModule_ProvidesIoDispatcherExecutorFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static Executor providesIoDispatcherExecutor() {
        Executor executor = CoroutineDispatcherExecutorsModule.INSTANCE.providesIoDispatcherExecutor();
        // A null from the module ends here with an exception instead of being injected.
        Preconditions.checkNotNullFromProvides(executor);
        return executor;
    }

    public static final class InstanceHolder {
        private static final CoroutineDispatcherExecutorsModule_ProvidesIoDispatcherExecutorFactory INSTANCE = new CoroutineDispatcherExecutorsModule_ProvidesIoDispatcherExecutorFactory();

        private InstanceHolder() {
        }
    }
}
