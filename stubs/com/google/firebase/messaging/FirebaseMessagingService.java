// Stand-in for Firebase Cloud Messaging (com.google.firebase:firebase-messaging, not served): no messages arrive from a server;
// an intent started at the service ("com.google.firebase.MESSAGING_EVENT" with the message in its extras, or
// "com.google.firebase.messaging.NEW_TOKEN" with a "token" extra) is handed to the callbacks, as the real service does:
// on the service's own background thread, one intent after another, the service stopping once the intent is handled.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class FirebaseMessagingService extends Service {
    public static final String ACTION_MESSAGING_EVENT = "com.google.firebase.MESSAGING_EVENT";
    public static final String ACTION_NEW_TOKEN = "com.google.firebase.messaging.NEW_TOKEN";

    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        executor.execute(() -> handle(intent, startId));
        return START_NOT_STICKY;
    }

    private void handle(Intent intent, int startId) {
        if (intent != null) {
            if (ACTION_NEW_TOKEN.equals(intent.getAction())) {
                onNewToken(intent.getStringExtra("token"));
            } else if ("deleted_messages".equals(intent.getStringExtra("message_type"))) {
                onDeletedMessages();
            } else if (ACTION_MESSAGING_EVENT.equals(intent.getAction()) && intent.getExtras() != null) {
                onMessageReceived(new RemoteMessage(intent.getExtras()));
            }
        }
        stopSelf(startId);
    }

    @Override
    public void onDestroy() {
        executor.shutdown();
        super.onDestroy();
    }

    public void onMessageReceived(RemoteMessage message) {
    }

    public void onDeletedMessages() {
    }

    public void onNewToken(String token) {
    }
}
