/*
 * Timer task that, when it fires on its Timer's thread, asks the AdManager to fetch remote ad info
 * for the key given at construction.
 */
package lib.page.core;

import java.util.TimerTask;

public final class NamedTimerTask extends TimerTask {
    public final AdManager adManager;
    public final String key;

    public NamedTimerTask(AdManager adManager, String str) {
        this.adManager = adManager;
        this.key = str;
    }

    public final void run() {
        this.adManager.fetchRemoteAdInfo(this.key);
    }
}
