// Stands in for androidx.hilt:hilt-work (not served): the generated provider of HiltWorkerFactory.
package androidx.hilt.work;

import androidx.work.ListenableWorker;
import java.util.Map;
import javax.inject.Provider;

public final class WorkerFactoryModule_ProvideFactoryFactory {
    private WorkerFactoryModule_ProvideFactoryFactory() {
    }

    public static HiltWorkerFactory provideFactory(
            Map<String, ? extends Provider<? extends WorkerAssistedFactory<? extends ListenableWorker>>> workerFactories) {
        return new HiltWorkerFactory(workerFactories);
    }
}
