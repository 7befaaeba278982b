// Stand-in for Firebase Cloud Messaging's FirebaseMessagingService: a Service that hands a delivered
// message (an intent with action com.google.android.c2dm.intent.RECEIVE, the message in its extras) to
// onMessageReceived, and a new token (action com.google.firebase.messaging.NEW_TOKEN, extra "token") to
// onNewToken.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {

    public void onMessageReceived(RemoteMessage message) {
    }

    public void onNewToken(String token) {
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Runs callbacks on the main thread, where Firebase uses a background one.
        if (intent != null) {
            if ("com.google.firebase.messaging.NEW_TOKEN".equals(intent.getAction()))
                onNewToken(intent.getStringExtra("token"));
            else if ("com.google.android.c2dm.intent.RECEIVE".equals(intent.getAction()) && intent.getExtras() != null)
                onMessageReceived(new RemoteMessage(intent.getExtras()));
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
