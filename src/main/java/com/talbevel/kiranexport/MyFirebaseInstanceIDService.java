/*
 * Stores a refreshed Firebase Instance ID token in app preferences, then sends a local
 * "registrationComplete" broadcast so receivers in the same process learn the token has changed.
 */
package com.talbevel.kiranexport;

import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import com.talbevel.kiranexport.util.AppPreference;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;

public class MyFirebaseInstanceIDService extends FirebaseInstanceIdService {

    private static final String TAG = "MyFirebaseIIDService";

    /**
     * Called when the InstanceID token is updated; stores the new token.
     */
    @Override
    public void onTokenRefresh() {
        // Its return value is unused here; the call runs before the token is saved.
        BaseAppClass.getPreferences();
        AppPreference.saveFCMToken(this,FirebaseInstanceId.getInstance().getToken());
        // Notify that registration has completed.
        Intent registrationComplete = new Intent("registrationComplete");
        // LocalBroadcastManager delivers the intent only inside this app's process.
        LocalBroadcastManager.getInstance(this).sendBroadcast(registrationComplete);
    }

}
