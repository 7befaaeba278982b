// Stand-in for Firebase Cloud Messaging's RemoteMessage, read from the Bundle a message arrives in: data
// under plain keys, the notification under "gcm.notification.<field>" (or the short "gcm.n.<field>").
package com.google.firebase.messaging;

import android.net.Uri;
import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public class RemoteMessage {
    private final Bundle bundle;

    public RemoteMessage(Bundle bundle) {
        this.bundle = new Bundle(bundle);
    }

    /** The data payload: string values, less the keys that FCM itself uses. */
    public Map<String, String> getData() {
        Map<String, String> data = new HashMap<>();
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            if (value instanceof String && !key.startsWith("google.") && !key.startsWith("gcm.")
                    && !key.equals("from") && !key.equals("message_type") && !key.equals("collapse_key"))
                data.put(key, (String) value);
        }
        return data;
    }

    /** The notification payload, or null when the message has none. */
    public Notification getNotification() {
        for (String key : bundle.keySet())
            if (key.startsWith("gcm.notification.") || key.startsWith("gcm.n.")) return new Notification(bundle);
        return null;
    }

    public static class Notification {
        private final String title, body, imageUrl;

        Notification(Bundle bundle) {
            title = field(bundle, "title");
            body = field(bundle, "body");
            imageUrl = field(bundle, "image");
        }

        private static String field(Bundle bundle, String name) {
            String value = bundle.getString("gcm.n." + name);
            return value != null ? value : bundle.getString("gcm.notification." + name);
        }

        public String getTitle() {
            return title;
        }

        public String getBody() {
            return body;
        }

        public Uri getImageUrl() {
            return imageUrl == null ? null : Uri.parse(imageUrl);
        }
    }
}
