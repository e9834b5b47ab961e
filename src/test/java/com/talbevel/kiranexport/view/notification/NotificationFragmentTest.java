package com.talbevel.kiranexport.view.notification;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.talbevel.kiranexport.AppTestSupport;
import com.talbevel.kiranexport.R;
import com.talbevel.kiranexport.databinding.ActivityMainBinding;
import com.talbevel.kiranexport.view.MainActivity;
import com.talbevel.kiranexport.view.userauth.SignInActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NotificationFragmentTest {

    @BeforeClass
    public static void startServer() {
        AppTestSupport.server();
    }

    static MainActivity signInToMain(String user, String password) {
        final ActivityController<SignInActivity> signIn = AppTestSupport.signIn(user, password, false);
        AppTestSupport.waitUntil(() -> shadowOf(signIn.get()).peekNextStartedActivity() != null);
        Intent next = shadowOf(signIn.get()).getNextStartedActivity();
        return Robolectric.buildActivity(MainActivity.class, next).setup().get();
    }

    /** Opens the drawer with the toolbar's menu icon and taps the row with that name; returns the screen shown. */
    static Fragment openFromDrawer(MainActivity main, String name) {
        ActivityMainBinding binding = (ActivityMainBinding) AppTestSupport.binding(main);
        binding.included.imgBack.performClick();
        AppTestSupport.settle(300);
        RecyclerView drawer = binding.recyclerView;
        View row = null;
        for (int i = 0; i < drawer.getChildCount(); i++) {
            TextView text = drawer.getChildAt(i).findViewById(R.id.txtName);
            if (text != null && name.equals(text.getText().toString()))
                row = drawer.getChildAt(i);
        }
        if (row == null)
            throw new AssertionError("no drawer row " + name);
        row.performClick();
        AppTestSupport.settle(300);
        return main.getSupportFragmentManager().findFragmentById(R.id.contentFrame);
    }

    @Test
    public void notificationsOfSignedInUser() {
        List<JsonObject> store = AppTestSupport.server().data().list("notifications", "101");
        MainActivity main = signInToMain("buyer", "buyer123");
        Fragment fragment = openFromDrawer(main, main.getString(R.string.menuNotification));
        assertTrue(fragment instanceof NotificationFragment);
        AppTestSupport.settle(2000);
    }
}
