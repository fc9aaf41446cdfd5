package net.melsara.util;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

/**
 * Adds MyContentWorker's assisted factory to the set that the Hilt worker factory looks up.
 */
public interface MyContentWorker_HiltModule {
  /**
   * Exposes the worker's assisted factory under the wider ListenableWorker factory type.
   */
  WorkerAssistedFactory<? extends ListenableWorker> bind(MyContentWorker_AssistedFactory factory);
}
