/*
 * Takes one WorkerAssistedFactory, casts it to T in the constructor, and returns that same
 * instance from every get call.
 */
package lib.page.core;

import androidx.hilt.work.WorkerAssistedFactory;

public final class InstanceFactory<T> implements InstanceProvider, PreferenceHolder<T> {

    public final T value;

    public InstanceFactory(WorkerAssistedFactory instance) {
        this.value = (T) instance;
    }

    @Override
    public final T get() {
        return this.value;
    }
}
