/*
 * Abstract base for the app's activities that fixes the startup order, handles push-notification
 * broadcasts, and registers the device's push token with a notification server. onCreate loads
 * shared helpers from BaseAppClass components, calls the subclass hooks in a set order, builds the
 * broadcast receivers and tries the token registration. The registration receiver is registered in
 * onResume and removed only in onDestroy, so it keeps listening while the activity is paused. Back
 * presses go to closeActivity and destruction goes to cancelCalls.
 */
package com.talbevel.kiranexport.view.basecomponent;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.app.AppCompatActivity;

import com.talbevel.kiranexport.BaseAppClass;
import com.talbevel.kiranexport.asynctask.BaseApiCall;
import com.talbevel.kiranexport.asynctask.TalbevelApiPath;
import com.talbevel.kiranexport.util.AlertDialogAndIntents;
import com.talbevel.kiranexport.util.AppConstant;
import com.talbevel.kiranexport.util.AppPreference;
import com.talbevel.kiranexport.util.CustomMessageView;
import com.talbevel.kiranexport.util.JSONData;
import com.talbevel.kiranexport.util.JSONParser;
import com.talbevel.kiranexport.util.StringUtil;
import com.talbevel.kiranexport.util.Validation;
import com.google.firebase.messaging.FirebaseMessaging;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseActivity extends AppCompatActivity {


    public abstract void setToolBar();

    public abstract void initViews();

    public abstract void setModelAndBinding();

    public abstract void closeActivity();
    public abstract void initDependency();
    public abstract void cancelCalls();

    /**
     * Set by BaseActivity_MembersInjector; onCreate does not assign it.
     */
    @Inject
    BaseApiCall baseApiCall;
    public AlertDialogAndIntents mAlertDialogAndIntents;
    private BroadcastReceiver chatBroadCast;
    private BroadcastReceiver mRegistrationBroadcastReceiver;
    public Validation mValidation;
    public AppConstant mAppConstant;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The helper fields are assigned before super.onCreate and before any hook, so every hook
        // can use them.
        mAlertDialogAndIntents = BaseAppClass.getAlertIntentComponent().getAlertIntent();
        mValidation = BaseAppClass.getmValidationComponent().getValidation();
        mAppConstant = BaseAppClass.getmAppConstantComponent().getAppConstant();
        super.onCreate(savedInstanceState);
        CustomMessageView.getInstance().init(this);
        // The hooks run in this order: dependencies, then binding, then views, then the toolbar,
        // so each hook can rely on the earlier ones having run.
        initDependency();
        setModelAndBinding();
        initViews();
        setToolBar();
        setChatBroadCast();
        // Tried on every creation; saveArnToServer does nothing once an endpoint value is stored.
        saveArnToServer();
    }

    /* Creates the chat receiver and the receiver for push registration and notifications */
    private void setChatBroadCast() {
        // Its onReceive is empty, so nothing happens for any broadcast it gets.
        chatBroadCast = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
            }
        };

        // On registrationComplete it subscribes to the global topic and then retries the token
        // upload. On pushNotification it re-sends only the message extra as a local
        // pushNotificationDetail broadcast.
        mRegistrationBroadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent.getAction().equals("registrationComplete")) {
                    try {
                        // An IllegalStateException here is only logged, so saveArnToServer still
                        // runs.
                        if (FirebaseMessaging.getInstance() != null)
                            FirebaseMessaging.getInstance().subscribeToTopic("global");
                    }catch (IllegalStateException e)
                    {
                        e.printStackTrace();
                    }
                    saveArnToServer();
                } else if (intent.getAction().equals("pushNotification")) {
                    Intent intent2 = new Intent("pushNotificationDetail");
                    intent2.putExtra("message", intent.getStringExtra("message"));
                    LocalBroadcastManager.getInstance(BaseActivity.this).sendBroadcast(intent2);
                }
            }
        };
    }

    /**
     * Registers the device token for notifications with the server
     * */
    public void saveArnToServer() {
        // Runs only when no endpoint is saved, an FCM token exists and the user id is non-empty;
        // after a successful reply a value is saved, and later calls skip the request.
        if (BaseAppClass.getPreferences().getEndpointArn() == null
                && AppPreference.getFCMToken(this) != null
                && BaseAppClass.getPreferences().getUserId() != null
                && BaseAppClass.getPreferences().getUserId().length() != 0) {
            final JSONObject mainObj = new JSONObject();
            try {
                mainObj.put("userId", BaseAppClass.getPreferences().getUserId());
                mainObj.put("userToken", BaseAppClass.getPreferences().getToken());
                JSONObject androidTokenObj = new JSONObject();
                androidTokenObj.put("token", AppPreference.getFCMToken(this));
                // The value sent under imei is Settings.Secure.ANDROID_ID.
                androidTokenObj.put("imei", Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID));
                mainObj.put("androidToken", androidTokenObj);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The request is sent on a background thread, and the reply is parsed on the main
            // thread in onPostExecute.
            new AsyncTask<Void, Void, String>() {

                @Override
                protected String doInBackground(Void... voids) {
                    String responce = null;
                    try {
                        JSONParser jParser = new JSONParser(StringUtil.context);
                        // Any exception here is logged and leaves responce null.
                        responce = jParser.sendReq(TalbevelApiPath.notification_base_url + TalbevelApiPath.add_token, 1, mainObj.toString());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return responce;
                }

                @Override
                protected void onPostExecute(String responce) {
                    super.onPostExecute(responce);
                    JSONObject jsonResponceObj = null;
                    try {
                        // A null or unparsable reply throws here and is only logged, so nothing is
                        // saved and the next call repeats the upload.
                        jsonResponceObj = new JSONObject(responce);
                        if (JSONData.getBoolean(jsonResponceObj, "flag")) {
                            // The saved value is this fixed string, not data from the reply; only
                            // its being non-null matters to the check in saveArnToServer.
                            BaseAppClass.getPreferences().saveEndpointArn("endPointArn");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }.execute();
        }
    }

    @Override
    public void onBackPressed() {
        // super is not called, so back only finishes the activity if closeActivity does so.
        closeActivity();
    }

    @Override
    protected void onDestroy() {
        // Pending calls are cancelled before teardown, and the receivers are removed after
        // super.onDestroy.
        cancelCalls();
        super.onDestroy();
        unRegisterReceiver();
    }

    @Override
    protected void onResume() {
        super.onResume();
        registerReceiver();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    private void registerReceiver() {
        // Unregistering first stops repeated onResume calls from adding the same receiver again.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mRegistrationBroadcastReceiver);
        LocalBroadcastManager.getInstance(this).registerReceiver(mRegistrationBroadcastReceiver,
                new IntentFilter("registrationComplete"));
        // The same receiver is registered under a second filter, so both actions reach one
        // onReceive.
        LocalBroadcastManager.getInstance(this).registerReceiver(mRegistrationBroadcastReceiver,
                new IntentFilter("pushNotification"));
    }

    private void unRegisterReceiver() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(chatBroadCast);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mRegistrationBroadcastReceiver);
    }
}
