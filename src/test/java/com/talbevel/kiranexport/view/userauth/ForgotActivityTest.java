/*
 * Robolectric tests for the forgot-password screen, reached the way a user reaches it: from the
 * sign-in screen, whose started intent is checked and then used to build the screen. Each
 * submission types an address, taps the control placed right after the e-mail field, and reads the
 * first non-progress dialog that follows, whether the app shows a platform alert or its own
 * layout. The stub server behind AppTestSupport answers the reset requests, so known and unknown
 * addresses get its messages, while blank and malformed ones get the app's own resource strings.
 */
package com.talbevel.kiranexport.view.userauth;

import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.user.customwidgets.CustomProgressDialog;
import com.talbevel.kiranexport.AppTestSupport;
import com.talbevel.kiranexport.R;
import com.talbevel.kiranexport.databinding.ActivityForgotBinding;
import com.talbevel.kiranexport.databinding.ActivitySigninBinding;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ForgotActivityTest {

    @BeforeClass
    public static void startServer() {
        // Called once before any test so the stub server the screens send requests to is
        // available.
        AppTestSupport.server();
    }

    private ForgotActivity screen;
    private ActivityForgotBinding form;

    private void openFromSignIn() {
        AppTestSupport.clearStartedActivities();
        SignInActivity signIn = Robolectric.buildActivity(SignInActivity.class).setup().get();
        ((ActivitySigninBinding) AppTestSupport.binding(signIn)).linearLayout.getChildAt(1).performClick();
        Intent next = shadowOf(signIn).getNextStartedActivity();
        assertEquals(ForgotActivity.class.getName(), next.getComponent().getClassName());
        screen = Robolectric.buildActivity(ForgotActivity.class, next).setup().get();
        form = (ActivityForgotBinding) AppTestSupport.binding(screen);
    }

    private String submit(String email) {
        // The dialog shown before submitting is kept so the wait below can tell a new dialog from
        // a stale one; the comparison is by reference.
        Dialog before = ShadowDialog.getLatestDialog();
        form.etEmail.setText(email);
        ViewGroup parent = (ViewGroup) form.etEmail.getParent();
        // The submit control is found by position, as the sibling right after the e-mail field, so
        // reordering that layout breaks this lookup.
        parent.getChildAt(parent.indexOfChild(form.etEmail) + 1).performClick();
        // A progress dialog may appear first while the request runs; waiting past it ensures the
        // result dialog is the one read.
        AppTestSupport.waitUntil(() -> ShadowDialog.getLatestDialog() != before
                && !(ShadowDialog.getLatestDialog() instanceof CustomProgressDialog));
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog instanceof android.app.AlertDialog)
            return shadowOf((android.app.AlertDialog) dialog).getMessage().toString();
        // Dialogs that are not platform alerts are read through their txtMessage view.
        return ((TextView) dialog.findViewById(R.id.txtMessage)).getText().toString();
    }

    @Test
    public void knownEmailGetsTheServersMessageAndOkCloses() {
        openFromSignIn();
        assertEquals("A link to reset your password has been sent to buyer@shop.example.", submit("buyer@shop.example"));
        ShadowDialog.getLatestDialog().findViewById(R.id.btnOk).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void emptyBadAndUnknownEmails() {
        openFromSignIn();
        String email = RuntimeEnvironment.getApplication().getString(R.string.email);
        // A single space counts as empty: the expected text is empty_msg filled twice with the
        // e-mail label.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.empty_msg, email, email), submit(" "));
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.invalid_email), submit("buyer@"));
        assertEquals("No account is registered with this e-mail address.", submit("nobody@shop.example"));
        ShadowDialog.getLatestDialog().findViewById(R.id.btnOk).performClick();
        // Unlike the success case, dismissing an error dialog leaves the screen open for another
        // try.
        assertFalse(screen.isFinishing());
    }
}
