/*
 * Declares the factory type that assisted injection uses to build MyContentWorker instances from a
 * Context and WorkerParameters.
 */
package net.melsara.util;

import androidx.hilt.work.WorkerAssistedFactory;

public interface MyContentWorker_AssistedFactory extends WorkerAssistedFactory<MyContentWorker> {
}
