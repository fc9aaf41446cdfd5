package net.melsara.util;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

/**
 * Adds SubmitWorker's assisted factory to the set that the Hilt worker factory looks up.
 */
public interface SubmitWorker_HiltModule {
  /**
   * Exposes the worker's assisted factory under the wider ListenableWorker factory type.
   */
  WorkerAssistedFactory<? extends ListenableWorker> bind(SubmitWorker_AssistedFactory factory);
}
