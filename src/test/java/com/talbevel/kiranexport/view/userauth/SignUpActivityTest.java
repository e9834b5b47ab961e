/*
 * Robolectric tests for registration through SignUpActivity, opened from the sign-in screen's
 * create-account link. The form is a RecyclerView, so each field is reached by adapter position,
 * scrolling its row into view and idling before use. Tests fill the personal, contact, IM, login
 * and promoter rows, submit and read the resulting toast; a successful registration is confirmed
 * in the stub server's users table and by signing in. Leaving the e-mail or user-name field with a
 * taken value shows a toast and empties the field.
 */
package com.talbevel.kiranexport.view.userauth;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.talbevel.kiranexport.AppTestSupport;
import com.talbevel.kiranexport.BaseAppClass;
import com.talbevel.kiranexport.R;
import com.talbevel.kiranexport.databinding.ActivitySigninBinding;
import com.talbevel.kiranexport.databinding.ActivitySignupBinding;
import com.talbevel.stubserver.StubData;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SignUpActivityTest {

    // rows of the sign-up form, in the order SignUpActivity.fillArrayList builds them
    private static final int FIRST = 1, LAST = 2, DESIGNATION = 3, COMPANY = 4, ADDRESS = 5, PHONE = 10, EMAIL = 13,
            IM = 15, USER = 17, PASSWORD = 18, RETYPE = 19, P_FIRST = 21, P_LAST = 22, P_DESIGNATION = 23, P_EMAIL = 24,
            P_MOBILE = 25;

    @BeforeClass
    public static void startServer() {
        // Called once before any test so the stub server the screens send requests to is
        // available.
        AppTestSupport.server();
    }

    private SignUpActivity screen;
    private ActivitySignupBinding form;

    private void openFromSignIn() {
        AppTestSupport.clearStartedActivities();
        SignInActivity signIn = Robolectric.buildActivity(SignInActivity.class).setup().get();
        ((ActivitySigninBinding) AppTestSupport.binding(signIn)).linCreateAccount.getChildAt(1).performClick();
        Intent next = shadowOf(signIn).getNextStartedActivity();
        assertEquals(SignUpActivity.class.getName(), next.getComponent().getClassName());
        screen = Robolectric.buildActivity(SignUpActivity.class, next).setup().get();
        form = (ActivitySignupBinding) AppTestSupport.binding(screen);
    }

    private View row(int position) {
        // Off-screen positions have no view holder, so the row is scrolled into view and the
        // looper idled 200 ms until it is bound.
        form.recyclerView.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        return form.recyclerView.findViewHolderForAdapterPosition(position).itemView;
    }

    private EditText field(int position, int id) {
        return (EditText) row(position).findViewById(id);
    }

    private void type(int position, String text) {
        field(position, R.id.etValue).setText(text);
    }

    /** Types into a row and moves on, as the user leaving the field does. */
    private void typeAndLeave(int position, String text) {
        EditText edit = field(position, R.id.etValue);
        edit.requestFocus();
        edit.setText(text);
        // Moving focus to the next row is what fires the leave check on the edited row; for e-mail
        // and user name that check reports a taken value.
        field(position + 1, R.id.etValue).requestFocus();
    }

    private void pickIm(int choice) {
        // The IM row's selector opens the linSort panel, and tapping the picker row at position
        // choice sets the IM type, e.g. choice 0 is stored as Skype in the server row.
        row(IM).findViewById(R.id.linSelectId).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, form.linSort.getVisibility());
        RecyclerView picker = form.sortRecyclerView;
        picker.findViewHolderForAdapterPosition(choice).itemView.findViewById(R.id.linMain).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String submit() {
        // Resetting first makes the wait in awaitToast end on a toast from this click, not an
        // earlier one.
        ShadowToast.reset();
        form.btnSignUP.performClick();
        return awaitToast();
    }

    private String awaitToast() {
        // Waits because a toast may come only after a server reply.
        AppTestSupport.waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    private void fillPersonal(String name) {
        type(FIRST, "Ravi");
        type(LAST, "Kumar");
        type(DESIGNATION, "Buyer");
        type(COMPANY, "Kumar Gems " + name);
        type(ADDRESS, "7 Zaveri Bazaar");
        // The phone row holds country code, STD code and number in one item view.
        field(PHONE, R.id.etContryCode).setText("91");
        field(PHONE, R.id.etStdCode).setText("22");
        field(PHONE, R.id.etValue).setText("23451234");
    }

    private void fillPromoter() {
        type(P_FIRST, "Meena");
        type(P_LAST, "Kumar");
        type(P_DESIGNATION, "Director");
        type(P_EMAIL, "meena@kumar.example");
        field(P_MOBILE, R.id.etContryCode).setText("91");
        field(P_MOBILE, R.id.etValue).setText("9820000001");
    }

    @Test
    public void newUserRegistersAndCanSignIn() {
        // The nanoTime suffix gives a user name, company and e-mail that the stub data is unlikely
        // to hold already.
        String name = "ravi" + System.nanoTime();
        openFromSignIn();
        fillPersonal(name);
        type(EMAIL, name + "@kumar.example");
        type(IM, "ravi.kumar");
        pickIm(0);
        type(USER, name);
        type(PASSWORD, "ravi123");
        type(RETYPE, "ravi123");
        fillPromoter();

        assertEquals("Your account has been created. You can sign in now.", submit());
        // Registration ends with the screen finishing and a user row carrying the typed values.
        assertTrue(screen.isFinishing());
        StubData data = AppTestSupport.server().data();
        synchronized (data) {
            JsonObject user = data.find("users", "UserName", name);
            assertEquals("Ravi", user.get("FirstName").getAsString());
            assertEquals(name + "@kumar.example", user.get("EmailId").getAsString());
            assertEquals("91", user.get("PhoneCountryCode").getAsString());
            assertEquals("Skype", user.get("IMName").getAsString());
            assertEquals("Meena", user.get("PromotorFirstName").getAsString());
        }

        // The new account signs in, and its display name joins the first and last names.
        AppTestSupport.signInToMain(name, "ravi123", false);
        assertEquals("Ravi Kumar", BaseAppClass.getPreferences().getUserName());
    }

    @Test
    public void formChecksAndTakenNames() {
        String name = "meena" + System.nanoTime();
        openFromSignIn();
        // Submitting the empty form stops at the first check, the first name.
        assertEquals("Please enter first name", submit());

        fillPersonal(name);
        type(EMAIL, "ravi@");
        assertEquals("Please enter a valid email address", submit());

        ShadowToast.reset();
        typeAndLeave(EMAIL, "buyer@shop.example");
        // Leaving the e-mail field with a registered address shows a toast and empties the field.
        assertEquals("This e-mail address is already registered.", awaitToast());
        assertEquals("", field(EMAIL, R.id.etValue).getText().toString());

        type(EMAIL, name + "@kumar.example");
        type(IM, "meena.k");
        // An IM name without a chosen type is refused, and the picker panel is then visible.
        assertEquals("Please select im", submit());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, form.linSort.getVisibility());
        pickIm(1);

        ShadowToast.reset();
        typeAndLeave(USER, "buyer");
        // A taken user name is caught on leaving the field and the field is emptied.
        assertEquals("This user name is already taken.", awaitToast());
        assertEquals("", field(USER, R.id.etValue).getText().toString());

        type(USER, name);
        type(PASSWORD, "meena123");
        type(RETYPE, "meena124");
        // A mismatched retype is refused, so no user row with this name was created.
        assertEquals("Re-type Password isn't match with Password", submit());
        synchronized (AppTestSupport.server().data()) {
            assertNull(AppTestSupport.server().data().find("users", "UserName", name));
        }
    }
}
