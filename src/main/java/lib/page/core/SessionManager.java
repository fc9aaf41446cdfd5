/*
 * Hands out session info to listeners and fetches it from the server only when neither the
 * caller's session nor the stored one is valid. getSession is synchronized, so checking
 * downloading and starting a fetch happen as one step, and concurrent callers start at most one
 * request while a fetch is in flight. Later callers just join pendingCallbacks, and the fetch
 * result goes to a SessionFetchCallback built around this manager.
 */
package lib.page.core;

import com.taboola.android.TBLPublisherInfo;
import com.taboola.android.global_components.eventsmanager.TBLSessionInfo;
import com.taboola.android.global_components.network.TBLNetworkManager;

import java.util.ArrayList;

public final class SessionManager {
    public static final int NONE;
    public final TBLNetworkManager networkManager;
    public final ArrayList<SessionListener> pendingCallbacks;
    public TBLSessionInfo session;
    public boolean downloading;

    static {
        NONE = 0;
    }

    public SessionManager(TBLNetworkManager networkManager) {
        this.networkManager = networkManager;
        this.pendingCallbacks = new ArrayList<>();
        this.downloading = false;
    }

    public final synchronized void getSession(TBLPublisherInfo publisherInfo, TBLSessionInfo session, EventSessionUpdater sessionUpdateListener) {
        // A valid session passed in wins over the stored one, and listeners are called at once
        // while the lock is held.
        if (session != null && session.isValid()) {
            Logger6.info("ik4", "getSession | Using calling session info in memory.");
            sessionUpdateListener.onSessionReady(session);
            return;
        }
        TBLSessionInfo stored = this.session;
        if (stored != null && stored.isValid()) {
            Logger6.info("ik4", "getSession | Using downloaded session info (existing session in memory).");
            sessionUpdateListener.onSessionReady(this.session);
            return;
        }
        // This method never calls queued listeners, and downloading stays true until code outside
        // it clears the flag.
        this.pendingCallbacks.add(sessionUpdateListener);
        if (this.downloading) {
            Logger6.info("ik4", "getSessionFromServer | Currently downloading, adding listener.");
            return;
        }
        Logger6.info("ik4", "getSessionFromServer | Fetching session info from server...");
        this.downloading = true;
        this.networkManager.getEventsManagerHandler().getSessionInfo(publisherInfo, new SessionFetchCallback(this));
    }
}
