/*
 * Presents GptWorker_AssistedFactory as a WorkerAssistedFactory for a ListenableWorker subtype.
 */
package net.melsara.ai;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

public interface GptWorker_HiltModule {
  WorkerAssistedFactory<? extends ListenableWorker> bind(GptWorker_AssistedFactory factory);
}
