/*
 * Walks the app from SplashActivity screen by screen under Robolectric against the stub server,
 * printing each one. Each round lets the main looper run for 1.5 s, prints the activity, and takes
 * the intent it started. If the sign-in screen started nothing and run.user is set, it signs in
 * once through AppTestSupport. The next activity is then built from that intent. The walk ends
 * when a screen starts nothing.
 */
package com.talbevel.kiranexport;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.talbevel.kiranexport.view.SplashActivity;
import com.talbevel.kiranexport.view.userauth.SignInActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app as its launcher starts it, under Robolectric (the app's host here), against the
 * stand-in server on a free local port, and prints each screen it reaches. Not part of the test
 * suite (left out in the pom); README: mvn -B test -Dtest=RunApp [-Drun.user=buyer -Drun.password=buyer123]
 */
@RunWith(RobolectricTestRunner.class)
public class RunApp {

    @Test
    public void run() {
        System.out.println("Stand-in server: " + AppTestSupport.server().baseUrl());
        Activity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        String user = System.getProperty("run.user"), password = System.getProperty("run.password");
        // The cap of 10 screens ends a run in which screens keep starting one another.
        for (int screens = 0; activity != null && screens < 10; screens++) {
            AppTestSupport.settle(1500);
            print(activity);
            Intent next = shadowOf(activity).getNextStartedActivity();
            // Sign-in happens only when this screen started nothing, it is the sign-in screen, and
            // a user was given; clearing user afterwards limits it to one attempt.
            if (next == null && activity instanceof SignInActivity && user != null) {
                System.out.println("  signing in as " + user);
                // signIn builds a fresh SignInActivity and fills it, rather than reusing the one
                // printed above.
                activity = AppTestSupport.signIn(user, password, false).get();
                user = null;
                AppTestSupport.settle(1500);
                next = shadowOf(activity).getNextStartedActivity();
            }
            activity = next == null ? null : (Activity) Robolectric.buildActivity(activityClass(next), next).setup().get();
        }
    }

    private static void print(Activity activity) {
        TextView title = activity.findViewById(R.id.txtTitle);
        String line = "Screen: " + activity.getClass().getSimpleName();
        if (activity instanceof AppCompatActivity) {
            Fragment fragment = ((AppCompatActivity) activity).getSupportFragmentManager().findFragmentById(R.id.contentFrame);
            if (fragment != null)
                line += " / " + fragment.getClass().getSimpleName();
        }
        // The title is appended only when the screen has a txtTitle view with text.
        if (title != null && title.getText().length() > 0)
            line += " — " + title.getText();
        System.out.println(line);
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) {
        try {
            // The cast is unchecked: a class that is not an Activity passes here and fails when
            // Robolectric builds it.
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
