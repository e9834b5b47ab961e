/*
 * Robolectric tests of the app's Firebase services against the stub server, checking token
 * registration and incoming push messages. Each test signs in as "buyer" through the real sign-in
 * screen and starts the main screen from the intent that sign-in fires. It then either sets a
 * token and calls onTokenRefresh, or hands a data message to onMessageReceived. Results are read
 * back from preferences, the topic list, the registration bodies the server kept, and the
 * notifications Robolectric recorded. The server is started in @BeforeClass, because the app reads
 * its base URL once.
 */
package com.talbevel.kiranexport;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonObject;
import com.talbevel.kiranexport.util.AppPreference;
import com.talbevel.kiranexport.view.MainActivity;
import com.talbevel.kiranexport.view.userauth.SignInActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MyFirebaseServicesTest {

    @BeforeClass
    public static void startServer() {
        // This must run before any app class loads TalbevelApiPath, since server() asserts that
        // the API base URL already equals the server's.
        AppTestSupport.server();
    }

    /** The stand-in's kept registrations (create-endpoint-arn bodies) of a push token. */
    private static List<JsonObject> registrations(String token) {
        // The server is static and shared by every test in the run, so only bodies whose
        // androidToken.token matches count here.
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject body : AppTestSupport.server().data().registrations())
            if (token.equals(body.getAsJsonObject("androidToken").get("token").getAsString()))
                found.add(body);
        return found;
    }

    private static MainActivity signInToMain() {
        ActivityController<SignInActivity> signIn = AppTestSupport.signIn("buyer", "buyer123", false);
        // This waits for any started activity, not specifically the main screen; the intent is
        // taken as-is below.
        AppTestSupport.waitUntil(() -> shadowOf(signIn.get()).peekNextStartedActivity() != null);
        Intent next = shadowOf(signIn.get()).getNextStartedActivity();
        // Destroying the sign-in screen leaves the main screen as the only live activity.
        signIn.pause().stop().destroy();
        // setup already resumes the activity, so the extra pause and resume run onPause and then
        // onResume a second time.
        return Robolectric.buildActivity(MainActivity.class, next).setup().pause().resume().get();
    }

    private static void refreshToken(String token) {
        // The instance id is made to return the given token, then onTokenRefresh is called
        // directly, as the system would when a token changes.
        FirebaseInstanceId.getInstance().setToken(token);
        Robolectric.setupService(MyFirebaseInstanceIDService.class).onTokenRefresh();
    }

    @Test
    public void newTokenRegistersDeviceOnce() {
        signInToMain();
        // nanoTime makes each token unique, so registrations() sees only what this test caused.
        String token = "token-" + System.nanoTime();
        refreshToken(token);
        assertEquals(token, AppPreference.getFCMToken(RuntimeEnvironment.getApplication()));
        // The endpoint ARN is stored only after the server answers the registration; waitUntil
        // keeps running the main looper so that callback can arrive.
        AppTestSupport.waitUntil(() -> BaseAppClass.getPreferences().getEndpointArn() != null);
        assertTrue(FirebaseMessaging.getInstance().getTopics().contains("global"));
        // Extra looper time lets any duplicate registration call reach the server, so a count of
        // exactly 1 proves the device registered once.
        AppTestSupport.settle(500);
        List<JsonObject> kept = registrations(token);
        assertEquals(1, kept.size());
        assertEquals("101", kept.get(0).get("userId").getAsString());
        // The registration must carry the session token the sign-in stored in preferences.
        assertEquals(BaseAppClass.getPreferences().getToken(), kept.get(0).get("userToken").getAsString());

        // A second refresh must update the stored FCM token, yet the server must receive no
        // registration for it.
        String next = "token-" + System.nanoTime();
        refreshToken(next);
        AppTestSupport.settle(500);
        assertEquals(next, AppPreference.getFCMToken(RuntimeEnvironment.getApplication()));
        assertEquals(0, registrations(next).size());
    }

    /**
     * Takes alternating key and value arguments; an odd count throws on the missing value. The
     * returned list holds every notification posted so far in this test, not only this message's.
     */
    private static List<Notification> deliver(String... keyValues) {
        Map<String, String> data = new HashMap<>();
        for (int i = 0; i < keyValues.length; i += 2)
            data.put(keyValues[i], keyValues[i + 1]);
        Robolectric.setupService(MyFirebaseMessagingService.class).onMessageReceived(new RemoteMessage(data));
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        return shadowOf(manager).getAllNotifications();
    }

    @Test
    public void messageShowsNotificationOpeningMain() {
        signInToMain();
        List<Notification> shown = deliver("title", "Price update", "body", "New goods listed");
        assertEquals(1, shown.size());
        assertEquals("Price update", shadowOf(shown.get(0)).getContentTitle().toString());
        assertEquals("New goods listed", shadowOf(shown.get(0)).getContentText().toString());
        Intent opens = shadowOf(shown.get(0).contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), opens.getComponent().getClassName());
        // Both flags must be set; with SINGLE_TOP and CLEAR_TOP, tapping the notification reuses a
        // running main screen instead of stacking a new one.
        int both = Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP;
        assertEquals(both, opens.getFlags() & both);
    }

    @Test
    public void messageRules() {
        // signed out: nothing is shown, and nothing fails
        assertEquals(0, deliver("title", "Price update", "body", "New goods listed").size());

        // Notifications accumulate within a test, so the zero above and the single one below
        // describe the whole test's history.
        signInToMain();
        // no body: the message key is shown; neither: nothing
        assertEquals(0, deliver("title", "Empty").size());
        // An empty body counts as missing, so the text falls back to the "message" value.
        List<Notification> shown = deliver("title", "Auction", "body", "", "message", "Bids close at noon");
        assertEquals(1, shown.size());
        assertEquals("Bids close at noon", shadowOf(shown.get(0)).getContentText().toString());
    }
}
