/*
 * Runs one of two static library callbacks, chosen by the task id given at construction: id 0
 * selects the first, and any other id selects the second.
 */
package lib.page.core;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;

public final class DeferredRunnable2 implements Runnable {
    public final int taskId;

    public DeferredRunnable2(int taskId) {
        this.taskId = taskId;
    }

    @Override
    public final void run() {
        switch (taskId) {
            case 0:
                AlarmManagerSchedulerBroadcastReceiver.a();
                return;
            default:
                com.inmobi.media.d3.w();
                return;
        }
    }
}
