/*
 * Reports whether the user allows notifications from this app. The answer comes from
 * NotificationManagerCompat.areNotificationsEnabled, not from any channel's sound setting, and it
 * falls back to true when the notification system service is unavailable.
 */
package com.syreno.Notification;

import android.app.NotificationManager;
import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

public class NotificationSoundUtil {

    public static boolean isNotificationSoundEnabled(Context context) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        // Without a notification service, assume notifications are enabled
        if (notificationManager == null) {
            return true;
        }

        NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(context);
        return notificationManagerCompat.areNotificationsEnabled();
    }
}
