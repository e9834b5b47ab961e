/*
 * Turns incoming Firebase data messages into system notifications while a user is logged in.
 * onMessageReceived filters messages and picks the text, showMessage drops empty text and builds
 * an intent that opens MainActivity, and showNotificationMessage hands the title, text, current
 * timestamp and intent to NotificationUtils. An exception thrown while the notification is built
 * is caught and printed, so a bad message does not stop the service.
 */
package com.talbevel.kiranexport;

import android.content.Context;
import android.content.Intent;

import com.talbevel.kiranexport.util.DateUtils;
import com.talbevel.kiranexport.util.NotificationUtils;
import com.talbevel.kiranexport.view.MainActivity;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = "MyFirebaseMsgService";
    /**
     * Replaced by a new NotificationUtils for every notification shown.
     */
    private NotificationUtils notificationUtils;

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // Only data messages are shown, and only while a user is logged in.
        if (remoteMessage.getData().size() > 0 && BaseAppClass.getPreferences().getUserId() != null && BaseAppClass.getPreferences().getUserId().length() > 0) {
            // Uses "body" when it is present and non-empty, otherwise "message"; data with body ""
            // and message "Hi" shows "Hi", and if both are missing, showMessage shows nothing.
            showMessage(remoteMessage.getData().get("title"), remoteMessage.getData().get("body") != null && remoteMessage.getData().get("body").length() > 0 ? remoteMessage.getData().get("body") : remoteMessage.getData().get("message"));
        }
    }


    private void showMessage(String title, String message) {
        try {
            if (message != null && message.length() > 0) {

                Intent notificationIntent = new Intent(this, MainActivity.class);
                // SINGLE_TOP with CLEAR_TOP reuses an existing MainActivity and removes the
                // activities above it, instead of stacking a new copy.
                notificationIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                notificationIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

                showNotificationMessage(getApplicationContext(), title, message, String.valueOf(DateUtils.getCurrentTimeStamp()), notificationIntent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showNotificationMessage(Context context, String title, String message, String timeStamp, Intent intent) {
        notificationUtils = new NotificationUtils(context);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        notificationUtils.showNotificationMessage(title, message, timeStamp, intent);
    }
}
