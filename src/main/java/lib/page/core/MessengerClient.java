/*
 * Sends Message objects carrying a Bundle to a remote service through a Messenger, tagging each
 * with the client's application name. The nested ServiceConnection listener keeps the shared
 * connected flag and serviceMessenger up to date. While disconnected, sendMessage queues messages
 * in pendingMessages. On connect the queue is drained in order and direct sending resumes. On
 * disconnect the client falls back to queuing until the next connect.
 */
package lib.page.core;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.util.Log;

import java.util.LinkedList;

public final class MessengerClient {
    public static MessengerClient instance;
    public final ServiceConnectionListener connection;
    public final String applicationName;
    /**
     * First-in, first-out queue of messages built while unbound. Entries are removed as they are
     * sent when the service connects.
     */
    public final LinkedList pendingMessages;
    public Messenger serviceMessenger;
    public boolean connected;

    public MessengerClient(String applicationName) {
        this.serviceMessenger = null;
        this.pendingMessages = new LinkedList();
        this.connected = false;
        this.connection = new ServiceConnectionListener();
        this.applicationName = applicationName;
    }

    public final void sendMessage(int i, Bundle bundle, Messenger messenger) {
        // Writes into the caller's bundle, so a null bundle fails here before anything is queued
        // or sent.
        bundle.putString("APPLICATION_NAME_BUNDLE_KEY", this.applicationName);
        Message message = Message.obtain(null, i, 0, 0);
        message.replyTo = messenger;
        message.setData(bundle);
        // Messages sent before the service is bound are queued and flushed on connect
        if (!this.connected) {
            this.pendingMessages.add(message);
            return;
        }
        try {
            // A failed send is only logged, and the message is not retried.
            this.serviceMessenger.send(message);
        } catch (RemoteException e) {
            Log.e("zj4", "sendMessage", e);
        }
    }

    public final class ServiceConnectionListener implements ServiceConnection {
        public ServiceConnectionListener() {
        }

        @Override // android.content.ServiceConnection
        public final void onServiceConnected(ComponentName componentName, IBinder binder) {
            // Set before draining, since the loop below sends through it.
            MessengerClient.this.serviceMessenger = new Messenger(binder);
            MessengerClient messengerClient = MessengerClient.this;
            MessengerClient shared = MessengerClient.instance;
            ClientLog.log("zj4", "onServiceConnected");
            while (messengerClient.pendingMessages.size() > 0) {
                try {
                    messengerClient.serviceMessenger.send((Message) messengerClient.pendingMessages.poll());
                } catch (RemoteException e) {
                    Log.e("zj4", "sendPendingMessages", e);
                }
            }
            // Raised only after the queue is empty. A polled message whose send fails is logged
            // and dropped.
            MessengerClient.this.connected = true;
        }

        @Override // android.content.ServiceConnection
        public final void onServiceDisconnected(ComponentName componentName) {
            MessengerClient shared = MessengerClient.instance;
            ClientLog.log("zj4", "onServiceDisconnected");
            MessengerClient client = MessengerClient.this;
            client.serviceMessenger = null;
            client.connected = false;
        }
    }
}
