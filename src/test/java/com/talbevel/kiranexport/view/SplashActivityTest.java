/*
 * Checks where the splash screen sends the app. A user without a remembered sign-in goes to
 * SignInActivity. A remembered user goes to MainActivity, whose dashboard then loads content from
 * the test server. launch is public and static, so other test classes can call it too.
 */
package com.talbevel.kiranexport.view;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.talbevel.kiranexport.AppTestSupport;
import com.talbevel.kiranexport.R;
import com.talbevel.kiranexport.view.dashboard.DashBoardFragment;
import com.talbevel.kiranexport.view.userauth.SignInActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @BeforeClass
    public static void startServer() {
        AppTestSupport.server();
    }

    /** Launches the app as its icon does and answers the screen the splash screen opens. */
    public static Intent launch() {
        // Intents from earlier activities are cleared, so the one read below comes from this
        // launch.
        AppTestSupport.clearStartedActivities();
        final SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The splash screen starts its next screen some time after it is set up, so the started
        // intent is polled for.
        AppTestSupport.waitUntil(() -> shadowOf(splash).peekNextStartedActivity() != null);
        // getNextStartedActivity consumes the intent that peek only looked at.
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void newUserIsSentToSignIn() {
        // No sign-in has been stored in this test, so the splash screen routes to sign-in.
        assertEquals(SignInActivity.class.getName(), launch().getComponent().getClassName());
    }

    @Test
    public void rememberedUserOpensMainWithDashboardFromServer() {
        // Signs in with remember-me set, so the next launch finds a remembered user.
        AppTestSupport.signInToMain("buyer", "buyer123", true);
        Intent next = launch();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        // MainActivity is built from the splash screen's own intent, so any extras it set reach
        // the new screen.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, next).setup();
        final DashBoardFragment dashboard = (DashBoardFragment) main.get().getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        final RecyclerView list = dashboard.getView().findViewById(R.id.recyclerView);
        // the search tiles alone make one row; the server's sales person and guidelines add theirs
        AppTestSupport.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 1);
        assertTrue(list.getAdapter().getItemCount() > 1);
    }
}
