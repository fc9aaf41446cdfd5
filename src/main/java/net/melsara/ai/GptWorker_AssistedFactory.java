/*
 * Lets Hilt's WorkManager integration create GptWorker from a context and WorkerParameters.
 */
package net.melsara.ai;

import androidx.hilt.work.WorkerAssistedFactory;

public interface GptWorker_AssistedFactory extends WorkerAssistedFactory<GptWorker> {
}
