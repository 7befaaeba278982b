/*
 * Receives push messages and turns each payload into a visible notification through
 * NotificationHelper.showNotification. A data payload is shown from its "title", "body" and
 * "image" keys, and a notification payload is shown from its own title, body and image URL. A
 * message carrying both payloads is shown twice, and the second post replaces the first because
 * the helper always uses one notification ID.
 */
package com.syreno.Notification;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(RemoteMessage message) {

        if (message.getData().size() > 0) {
            handleDataMessage(message.getData());
        }

        if (message.getNotification() != null) {
            handleNotification(message.getNotification());
        }
    }

    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
    }

    private void handleDataMessage(Map<String, String> data) {
        final String title = data.get("title");
        final String body = data.get("body");
        final String image = data.get("image");

        // A missing title falls back to a fixed app label and a missing body to an empty string. A
        // missing image stays null, and the helper then skips the picture.
        final String finalTitle = title == null ? "Northwind Eats" : title;
        final String finalBody = body == null ? "" : body;

        NotificationHelper.showNotification(getApplicationContext(), finalTitle, finalBody, image);
    }

    private void handleNotification(RemoteMessage.Notification notification) {
        NotificationHelper.showNotification(getApplicationContext(), notification.getTitle(),
                notification.getBody(), notification.getImageUrl() == null ? null : String.valueOf(notification.getImageUrl()));
    }
}
