/*
 * Wraps a Context to build and post notifications on one high-importance channel. The constructor
 * registers the channel straight away, because on Android 8.0 and later a notification posted to a
 * channel that does not exist is not shown. The builder methods then tie each notification to that
 * channel ID. notify() sends a built Notification through a NotificationManager that is fetched
 * once and cached.
 */
package com.talbevel.kiranexport.util;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.SystemClock;
import android.support.annotation.RequiresApi;
import android.support.v4.app.NotificationCompat;

import com.talbevel.kiranexport.BaseAppClass;
import com.talbevel.kiranexport.R;

@RequiresApi(api = Build.VERSION_CODES.O)
public class NotificationHelper extends ContextWrapper {

    public static final String CHANNEL_ONE_NAME = "Notification";
    /**
     * Shared by the channel created in createChannels and by both builders; a different value
     * would create a separate channel with its own fresh settings.
     */
    public static final String CHANNEL_ONE_ID = "com.dnk.kiran_gems.ONE";
    private NotificationManager notifManager;

    public NotificationHelper (Context base) {
        super (base);
        createChannels ();
    }

    /**
     * Create channels (API 26+) to notify the user with.
     */
    public void createChannels() {
            // create android channel
            NotificationManager notifManager = this.notifManager;
            // Calling createNotificationChannel again with an existing ID keeps the importance,
            // lights and lockscreen settings from the first creation, so constructing many helpers
            // does not reset them.
            NotificationChannel androidChannel = new NotificationChannel(CHANNEL_ONE_ID,
                    CHANNEL_ONE_NAME, NotificationManager.IMPORTANCE_HIGH);
            // Sets whether notifications posted to this channel should display notification lights
            androidChannel.enableLights (true);
            //Sets the notification light color for notifications posted to this channel
            androidChannel.setLightColor(Color.RED);
            // Sets whether notifications posted to this channel show a badge
            androidChannel.setShowBadge(true);
            //  Sets whether notifications posted to this channel appear on the lockscreen or not
            androidChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            getManager().createNotificationChannel(androidChannel);
    }

    /**
     * Returns an unbuilt compat builder so callers can add options before build(); on Android 8.0
     * and later the sound comes from the channel, so setSound here does not change what plays.
     */
    public NotificationCompat.Builder getNotification1(String title, String body, int smallIcon, boolean autoCancel, PendingIntent pi,long time) {
        return new NotificationCompat.Builder (getApplicationContext (), CHANNEL_ONE_ID)
                .setContentTitle (title)
                .setContentText (body)
                .setWhen (time)
                .setContentIntent (pi)
                .setSound (RingtoneManager.getDefaultUri (RingtoneManager.TYPE_NOTIFICATION))
                .setSmallIcon (smallIcon)
                .setLargeIcon (BitmapFactory.decodeResource (BaseAppClass.getInstance().getResources(), R.mipmap.ic_launcher))
                .setAutoCancel (autoCancel);
    }

    public Notification.Builder getAppInstallNotification(String title, String body) {

        // Builds an android.resource URI that points at the raw resource named notification in
        // this app's package.
        Uri uri = Uri.parse ("android.resource://" + BaseAppClass.getInstance().getPackageName() + "/raw/" + "notification");

        return new Notification.Builder (getApplicationContext (), CHANNEL_ONE_ID)
                .setContentTitle (title)
                .setContentText (body)
                .setWhen (System.currentTimeMillis ())
                .setSound (uri)
                .setSmallIcon (R.mipmap.ic_launcher)
                .setLargeIcon (BitmapFactory.decodeResource (BaseAppClass.getInstance().getResources(), R.mipmap.ic_launcher))
                .setAutoCancel (true);
    }


    public void notify(int id, Notification notification) {
        getManager().notify (id, notification);
    }

    /**
     * Looks up the system service on first use and stores it in the field, so later calls reuse
     * the same manager.
     */
    private NotificationManager getManager() {
        if (notifManager == null) {
            notifManager = (NotificationManager) getSystemService (Context.NOTIFICATION_SERVICE);
        }
        return notifManager;
    }

}
