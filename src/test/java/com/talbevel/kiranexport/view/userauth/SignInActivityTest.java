/*
 * Robolectric tests for signing in against the stub server: what a successful sign-in stores in
 * the app preferences, how remember-me fills the form and decides where the next launch goes, and
 * each refusal path. Empty or blank fields show a toast and move focus to that field with no alert
 * dialog shown. Wrong credentials, and a user the app will not let in, get an alert dialog after
 * the server replies.
 */
package com.talbevel.kiranexport.view.userauth;

import android.app.AlertDialog;

import com.google.gson.JsonObject;
import com.talbevel.kiranexport.AppTestSupport;
import com.talbevel.kiranexport.BaseAppClass;
import com.talbevel.kiranexport.R;
import com.talbevel.kiranexport.databinding.ActivitySigninBinding;
import com.talbevel.kiranexport.util.AppPreference;
import com.talbevel.kiranexport.view.SplashActivityTest;
import com.talbevel.stubserver.StubData;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SignInActivityTest {

    @BeforeClass
    public static void startServer() {
        // Called once before any test so the stub server the screens send requests to is
        // available.
        AppTestSupport.server();
    }

    private static String string(int id, Object... args) {
        // Resolves a string resource with format arguments, the way the screen builds its
        // messages, e.g. empty_msg filled twice with a field's hint.
        return RuntimeEnvironment.getApplication().getString(id, args);
    }

    @Test
    public void buyerAndManagerReachMainWithTheirDetailsSaved() {
        // The last argument turns on remember-me, so the sign-in screen built below comes
        // prefilled.
        AppTestSupport.signInToMain("buyer", "buyer123", true);
        AppPreference prefs = BaseAppClass.getPreferences();
        assertFalse(prefs.getToken().isEmpty());
        // These values come from the stub data's buyer row, whose privilege level is 1.
        assertEquals("101", prefs.getUserId());
        assertEquals(1, prefs.getPriviledgeLevelId());
        assertEquals("Asha Mehta", prefs.getUserName());
        assertEquals("buyer@shop.example", prefs.getUserEmail());
        assertEquals("9820012345", prefs.getUserMobile());
        assertEquals("14 Opera House Road", prefs.getUserLine1());
        assertEquals("Mumbai", prefs.getUserCity());
        assertEquals("Maharashtra", prefs.getUserState());
        assertEquals("en", prefs.getAppLanguage(RuntimeEnvironment.getApplication()));
        assertFalse(prefs.getCurrency().isEmpty());

        // remembered: the sign-in screen comes filled in
        ActivitySigninBinding form = (ActivitySigninBinding) AppTestSupport.binding(
                Robolectric.buildActivity(SignInActivity.class).setup().get());
        assertEquals("buyer", form.etUserName.getText().toString());
        assertEquals("buyer123", form.etPassword.getText().toString());

        // A second sign-in without remember-me replaces the stored details, so the same
        // preferences object now reports the manager at level 4.
        AppTestSupport.signInToMain("manager", "manager123", false);
        assertEquals("201", prefs.getUserId());
        assertEquals(4, prefs.getPriviledgeLevelId());
        assertEquals("Rahul Shah", prefs.getUserName());
        // not remembered: the next launch asks to sign in again
        assertEquals(SignInActivity.class.getName(), SplashActivityTest.launch().getComponent().getClassName());
    }

    @Test
    public void signInChecksAndRefusals() {
        ActivityController<SignInActivity> screen = AppTestSupport.signIn("", "x", false);
        // An empty user name is refused with a toast, and focus moves back to that field.
        assertEquals(string(R.string.empty_msg, string(R.string.email_hint), string(R.string.email_hint)), ShadowToast.getTextOfLatestToast());
        ActivitySigninBinding form = (ActivitySigninBinding) AppTestSupport.binding(screen.get());
        assertTrue(form.etUserName.hasFocus());

        form.etUserName.setText("buyer");
        // A single space counts as an empty password, and no alert appears.
        form.etPassword.setText(" ");
        form.customTextView3.performClick();
        assertEquals(string(R.string.empty_msg, string(R.string.password_hint), string(R.string.password_hint)), ShadowToast.getTextOfLatestToast());
        assertTrue(form.etPassword.hasFocus());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        form.etPassword.setText("wrong-password");
        form.customTextView3.performClick();
        // Passing null works here because no alert has been shown yet, as checked above.
        assertEquals("The user name or password is wrong.", awaitAlert(null));

        StubData data = AppTestSupport.server().data();
        synchronized (data) {
            // The clerk copies the buyer with a fresh id, privilege level 3 and no CompanyId; even
            // with the buyer's password the app refuses it with login_error, starts nothing and
            // stores no token.
            JsonObject clerk = data.find("users", "UserName", "buyer").deepCopy();
            clerk.addProperty("UserId", data.nextId("users", "UserId"));
            clerk.addProperty("UserName", "clerk" + clerk.get("UserId").getAsString());
            clerk.addProperty("EmailId", "clerk" + clerk.get("UserId").getAsString() + "@shop.example");
            clerk.addProperty("PriviledgeLevelId", 3);
            clerk.remove("CompanyId");
            data.table("users").add(clerk);
            form.etUserName.setText(clerk.get("UserName").getAsString());
        }
        // Kept so the wait ignores the earlier wrong-password alert.
        AlertDialog previous = ShadowAlertDialog.getLatestAlertDialog();
        form.etPassword.setText("buyer123");
        form.customTextView3.performClick();
        assertEquals(string(R.string.login_error), awaitAlert(previous));
        assertNull(shadowOf(screen.get()).getNextStartedActivity());
        assertNull(BaseAppClass.getPreferences().getToken());
    }

    private static String awaitAlert(AlertDialog previous) {
        // Waits until the latest alert dialog is a different object from previous, then returns
        // its message.
        AppTestSupport.waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != previous);
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }
}
