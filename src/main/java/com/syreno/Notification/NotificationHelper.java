/*
 * Builds and posts one high-priority notification that opens StartActivity when tapped, optionally
 * with a picture fetched from a URL. showNotification first assembles the builder and downloads
 * any image through getBitmapfromUrl. It then checks the notification permission, makes sure the
 * channel exists and posts.
 */
package com.syreno.Notification;

import android.Manifest;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationChannelCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.syreno.R;
import com.syreno.StartActivity;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class NotificationHelper {

    private static final String CHANNEL_ID = "khaabarwala_order_status";
    /**
     * Every post uses this same ID, so a new notification replaces the one currently shown instead
     * of stacking beside it.
     */
    private static final int NOTIFICATION_ID = 1;

    public static void showNotification(Context context, String title, String text, String imageUrl) {

        Intent intent = new Intent(context, StartActivity.class);
        // NEW_TASK is needed to start an activity from a non-activity context such as a service.
        // CLEAR_TASK drops the existing task, so a tap restarts the app at StartActivity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.notification_icon)
                .setContentTitle(title)
                .setContentText(text)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setContentIntent(pendingIntent)
                .setAutoCancel(true);

        // "n" marks a message without an image
        if (imageUrl != null && !imageUrl.equals("n")) {
            // The download runs synchronously on the calling thread. On any failure the bitmap is
            // null, and that null is passed to both the big picture and the large icon.
            Bitmap bitmap = getBitmapfromUrl(imageUrl);
            builder.setStyle(new NotificationCompat.BigPictureStyle().bigPicture(bitmap).bigLargeIcon(null)).setLargeIcon(bitmap);
        }

        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
        // Without POST_NOTIFICATIONS the method returns without posting, after the builder and any
        // image download are already done.
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        // Creating a channel whose ID already exists does not reset its importance, so running
        // this before every post only ensures the channel is there.
        notificationManager.createNotificationChannel(new NotificationChannelCompat.Builder(CHANNEL_ID, NotificationManagerCompat.IMPORTANCE_HIGH).setName("Order status").build());
        notificationManager.notify(NOTIFICATION_ID, builder.build());
    }

    /**
     * Returns null for a malformed URL, a failed connection or any other exception. decodeStream
     * also yields null when the response is not a decodable image.
     */
    public static Bitmap getBitmapfromUrl(String imageUrl) {
        try {
            URL url = new URL(imageUrl);
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setDoInput(true);
            connection.connect();
            InputStream input = connection.getInputStream();
            Bitmap bitmap = BitmapFactory.decodeStream(input);
            input.close();
            connection.disconnect();
            return bitmap;

        } catch (Exception e) {
            return null;
        }
    }
}
