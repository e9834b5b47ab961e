/*
 * Posts one notification that opens the given Intent, using NotificationHelper on Android O and
 * later and a NotificationCompat builder on older versions.
 */
package com.talbevel.kiranexport.util;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

import com.talbevel.kiranexport.R;

public class NotificationUtils {

    private Context context;

    public NotificationUtils(Context context) {
        this.context = context;
    }

    public void showNotificationMessage(String title, String message, String timeStamp, Intent intent) {
        long time = Long.parseLong(timeStamp);
        // The timestamp is cut to its low 32 bits for both the id and the request code, so
        // 4294967297 gives 1; a new notification with the same id replaces the earlier one.
        int id = (int) time;
        // FLAG_UPDATE_CURRENT replaces the extras of an existing PendingIntent with the same
        // request code instead of keeping the old ones.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, id, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationHelper notificationHelper = new NotificationHelper(context);
            notificationHelper.notify(id, notificationHelper.getNotification1(title, message, R.mipmap.ic_launcher, true, pendingIntent, time).build());
        } else {
            // Below O the channel id is ignored; sound and auto-cancel are set here directly.
            NotificationCompat.Builder builder = new NotificationCompat.Builder(context, NotificationHelper.CHANNEL_ONE_ID)
                    .setContentTitle(title)
                    .setContentText(message)
                    .setWhen(time)
                    .setContentIntent(pendingIntent)
                    .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setAutoCancel(true);
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.notify(id, builder.build());
        }
    }
}
