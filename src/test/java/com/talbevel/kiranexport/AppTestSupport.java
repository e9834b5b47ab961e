package com.talbevel.kiranexport;

import android.Manifest;
import android.app.Activity;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.talbevel.kiranexport.asynctask.TalbevelApiPath;
import com.talbevel.kiranexport.databinding.ActivitySigninBinding;
import com.talbevel.kiranexport.view.MainActivity;
import com.talbevel.kiranexport.view.userauth.SignInActivity;
import com.talbevel.stubserver.StubServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Test support: the stand-in server, started once for the run (the app reads its address once), and
 * waiting on the main looper while the app's calls go to it.
 */
public final class AppTestSupport {

    private static StubServer server;

    private AppTestSupport() {
    }

    /** Starts the stand-in server and points the app at it; call it before anything loads TalbevelApiPath. */
    public static synchronized StubServer server() {
        if (server == null) {
            try {
                server = StubServer.start(0);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            System.setProperty("kiranexport.base_url", server.baseUrl());
            System.setProperty("kiranexport.notification_base_url", server.baseUrl());
        }
        assertEquals("TalbevelApiPath was loaded before the server started", server.baseUrl(), TalbevelApiPath.base_url);
        return server;
    }

    /** Calls the stand-in's API as the signed-in user (for what a test starts from; a Token given replaces the user's); answers its reply. */
    public static JsonObject api(String path, String... keyValues) {
        JsonObject request = new JsonObject();
        request.addProperty("Token", BaseAppClass.getPreferences().getToken());
        for (int i = 0; i < keyValues.length; i += 2)
            request.addProperty(keyValues[i], keyValues[i + 1]);
        try {
            URL url = new URL(server().baseUrl() + "/GemKOnline/mobileapi/" + path + "/query?jsonstring=" + URLEncoder.encode(request.toString(), "UTF-8"));
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setRequestMethod("POST");
            try (InputStream in = connection.getInputStream()) {
                return new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            }
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs the main looper, clock included, until the condition holds (at most 15 s of real time). */
    public static void waitUntil(Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 15000;
        try {
            while (true) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                if (Boolean.TRUE.equals(condition.call()))
                    return;
                if (System.currentTimeMillis() > end)
                    fail("condition not met in time");
                Thread.sleep(20);
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Lets pending calls finish: runs the looper for the given real time. */
    public static void settle(long millis) {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    /** Signs in through the sign-in screen as a user would; returns the screen (the main screen is started next). */
    public static ActivityController<SignInActivity> signIn(String user, String password, boolean remember) {
        clearStartedActivities();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        ActivityController<SignInActivity> controller = Robolectric.buildActivity(SignInActivity.class).setup();
        ActivitySigninBinding binding = (ActivitySigninBinding) binding(controller.get());
        binding.etUserName.setText(user);
        binding.etPassword.setText(password);
        binding.checkbox.setChecked(remember);
        binding.customTextView3.performClick();
        return controller;
    }

    /** Signs in and waits until the sign-in screen has started the main screen. */
    public static void signInToMain(String user, String password, boolean remember) {
        final ActivityController<SignInActivity> controller = signIn(user, password, remember);
        waitUntil(() -> {
            android.content.Intent next = shadowOf(controller.get()).peekNextStartedActivity();
            return next != null && MainActivity.class.getName().equals(next.getComponent().getClassName());
        });
    }

    /** Forgets the activities started so far (Robolectric keeps one list for the whole app). */
    public static void clearStartedActivities() {
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) ;
    }

    /** Signs in and starts the main screen the sign-in screen opens. */
    public static MainActivity startMain(String user, String password, boolean remember) {
        signInToMain(user, password, remember);
        return Robolectric.buildActivity(MainActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
    }

    /** The screen the main screen shows. */
    public static Fragment current(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.contentFrame);
    }

    /** Pull to refresh: calls the listener the pull gesture ends in (Robolectric runs no spinner animation). */
    public static void pullToRefresh(SwipeRefreshLayout swipe) throws Exception {
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
    }

    public static android.databinding.ViewDataBinding binding(Activity activity) {
        View content = ((android.view.ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        return android.databinding.DataBindingUtil.getBinding(content);
    }
}
