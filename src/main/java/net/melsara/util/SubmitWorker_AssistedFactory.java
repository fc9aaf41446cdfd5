/*
 * Declares the factory type that assisted injection uses to build SubmitWorker instances from a
 * Context and WorkerParameters.
 */
package net.melsara.util;

import androidx.hilt.work.WorkerAssistedFactory;

public interface SubmitWorker_AssistedFactory extends WorkerAssistedFactory<SubmitWorker> {
}
