// Stands in for androidx.hilt:hilt-work (not served): WorkManager's factory that builds each worker through
// the assisted factory registered under the worker's class name.
package androidx.hilt.work;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;
import java.util.Map;
import javax.inject.Provider;

public final class HiltWorkerFactory extends WorkerFactory {
    private final Map<String, ? extends Provider<? extends WorkerAssistedFactory<? extends ListenableWorker>>> workerFactories;

    HiltWorkerFactory(@NonNull Map<String, ? extends Provider<? extends WorkerAssistedFactory<? extends ListenableWorker>>> workerFactories) {
        this.workerFactories = workerFactories;
    }

    @Nullable
    @Override
    public ListenableWorker createWorker(@NonNull Context appContext, @NonNull String workerClassName,
            @NonNull WorkerParameters workerParameters) {
        Provider<? extends WorkerAssistedFactory<? extends ListenableWorker>> provider = workerFactories.get(workerClassName);
        if (provider == null) {
            return null; // WorkManager then falls back to its default reflective factory
        }
        return provider.get().create(appContext, workerParameters);
    }
}
