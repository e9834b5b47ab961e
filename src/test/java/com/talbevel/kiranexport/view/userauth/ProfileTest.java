/*
 * Robolectric tests for the profile screen, which is SignUpActivity started in update mode from
 * row 0 of the main screen's drawer. Each test creates its own user on the stub server by copying
 * the buyer row, signs in with remember-me on and opens the profile. Edits, password changes and
 * currency or language picks are then checked both in the app's preferences and in the server's
 * stored row, with every read or write of the stub data done while holding its lock. Picking a
 * currency or language starts SplashActivity, and the last test follows that through a second
 * launch.
 */
package com.talbevel.kiranexport.view.userauth;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.google.gson.JsonObject;
import com.talbevel.kiranexport.AppTestSupport;
import com.talbevel.kiranexport.BaseAppClass;
import com.talbevel.kiranexport.R;
import com.talbevel.kiranexport.databinding.ActivityMainBinding;
import com.talbevel.kiranexport.databinding.ActivitySignupBinding;
import com.talbevel.kiranexport.view.MainActivity;
import com.talbevel.kiranexport.view.SplashActivity;
import com.talbevel.kiranexport.view.SplashActivityTest;
import com.talbevel.stubserver.StubData;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Locale;

import static com.talbevel.kiranexport.view.track.TrackDiamondFragmentTest.hasText;
import static com.talbevel.kiranexport.view.track.TrackDiamondFragmentTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The drawer's profile row: SignUpActivity in update mode, with its password, language and currency popups. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    // rows of the profile form (SignUpActivity.fillArrayList in update mode)
    private static final int LAST = 2, CITY = 6;

    @BeforeClass
    public static void startServer() {
        // Called once before any test so the stub server the screens send requests to is
        // available.
        AppTestSupport.server();
    }

    private MainActivity main;
    private SignUpActivity screen;
    private ActivitySignupBinding form;

    /** A user of this test's own on the server (in no client company), with the promoter rows the profile form asks for. */
    private static String newUser() {
        StubData data = AppTestSupport.server().data();
        synchronized (data) {
            // The buyer row is deep-copied so edits here do not touch the record other tests sign
            // in with; removing CompanyId leaves the copy outside any client company.
            JsonObject user = data.find("users", "UserName", "buyer").deepCopy();
            String id = data.nextId("users", "UserId");
            user.addProperty("UserId", id);
            user.remove("CompanyId");
            user.addProperty("UserName", "asha" + id);
            user.addProperty("EmailId", "asha" + id + "@shop.example");
            user.addProperty("UserPassword", "asha123");
            // The promoter fields are filled because the profile form asks for them.
            user.addProperty("PromotorFirstName", "Vikram");
            user.addProperty("PromotorLastName", "Mehta");
            user.addProperty("PromotorDesignation", "Owner");
            user.addProperty("PromotorEmailId", "vikram@mehta-jewellers.example");
            user.addProperty("PromotorIsdCode", "91");
            user.addProperty("PromotorMobileNo", "9820012340");
            data.table("users").add(user);
            return "asha" + id;
        }
    }

    /**
     * Returns a deep copy taken under the lock, so assertions read a snapshot rather than the live
     * row.
     */
    private static JsonObject serverUser(String name) {
        StubData data = AppTestSupport.server().data();
        synchronized (data) {
            return data.find("users", "UserName", name).deepCopy();
        }
    }

    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Signs in (remembered) and opens the profile from the main screen's drawer. */
    private void openProfile(String user, String password) {
        // The third argument turns on remember-me, which the currency test relies on when the
        // relaunch must land on the main screen again.
        main = AppTestSupport.startMain(user, password, true);
        openProfileFromDrawer();
    }

    private void openProfileFromDrawer() {
        RecyclerView drawer = ((ActivityMainBinding) AppTestSupport.binding(main)).recyclerView;
        // Idling the main looper lets the drawer lay out its rows, so position 0 has a view holder
        // to click.
        shadowOf(Looper.getMainLooper()).idle();
        drawer.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.linMain).performClick();
        Intent profile = nextStarted();
        assertEquals(SignUpActivity.class.getName(), profile.getComponent().getClassName());
        screen = Robolectric.buildActivity(SignUpActivity.class, profile).setup().get();
        form = (ActivitySignupBinding) AppTestSupport.binding(screen);
        // Waiting for at least one row keeps field lookups from running against an empty adapter.
        AppTestSupport.waitUntil(() -> form.recyclerView.getAdapter().getItemCount() > 0);
    }

    private EditText field(int position) {
        // Off-screen positions have no view holder, so the row is scrolled into view and the
        // looper idled 200 ms until it is bound.
        form.recyclerView.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        return form.recyclerView.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.etValue);
    }

    @Test
    public void profileShowsTheServersDetailsAndSavesChanges() {
        String user = newUser();
        openProfile(user, "asha123");
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.editProfile), form.included.txtTitle.getText().toString());
        // Mehta is the last name carried over from the copied buyer row, and Mumbai its city.
        assertEquals("Mehta", field(LAST).getText().toString());
        assertEquals("Mumbai", field(CITY).getText().toString());

        field(LAST).setText("Rao");
        field(CITY).setText("Pune");
        ShadowToast.reset();
        // Saving finishes the screen once the update is done, so isFinishing marks the end of the
        // request.
        form.btnSignUP.performClick();
        AppTestSupport.waitUntil(screen::isFinishing);
        assertEquals("Your profile has been updated.", ShadowToast.getTextOfLatestToast());
        assertEquals("Rao", serverUser(user).get("LastName").getAsString());
        assertEquals("Pune", serverUser(user).get("City").getAsString());
        // Both preferences follow the saved values: the stored name joins the first name with the
        // new last name, Asha plus Rao.
        assertEquals("Pune", BaseAppClass.getPreferences().getUserCity());
        assertEquals("Asha Rao", BaseAppClass.getPreferences().getUserName());

        // back on the main screen the drawer's profile row shows the new name
        shadowOf(main).receiveResult(screen.getIntent(), Activity.RESULT_OK, null);
        // After RESULT_OK is delivered to the main screen, idling lets it refresh the drawer
        // before row 0 is checked.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView drawer = ((ActivityMainBinding) AppTestSupport.binding(main)).recyclerView;
        assertTrue(hasText(drawer.findViewHolderForAdapterPosition(0).itemView, "Asha Rao"));
    }

    /**
     * Fills the three password fields, taps update and returns the toast raised by the click;
     * ShadowToast is reset first so a toast from an earlier call is not returned again.
     */
    private String update(Dialog popup, String old, String fresh, String confirm) {
        ((EditText) popup.findViewById(R.id.etOldPass)).setText(old);
        ((EditText) popup.findViewById(R.id.etNewPass)).setText(fresh);
        ((EditText) popup.findViewById(R.id.etconfirmPass)).setText(confirm);
        ShadowToast.reset();
        popup.findViewById(R.id.btnUpdate).performClick();
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void changePasswordChecksThenTheNewPasswordSignsIn() {
        String user = newUser();
        openProfile(user, "asha123");
        // The change-password icon is shown on the profile screen, and tapping it opens the popup
        // with the old-password field.
        assertEquals(View.VISIBLE, form.included.imgChangePass.getVisibility());
        form.included.imgChangePass.performClick();
        Dialog popup = ShadowDialog.getLatestDialog();
        assertNotNull(popup.findViewById(R.id.etOldPass));

        android.content.Context app = RuntimeEnvironment.getApplication();
        String old = app.getString(R.string.old_password), fresh = app.getString(R.string.new_password);
        // The checks run in order old, new, confirm, then match, stopping at the first failure:
        // old filled and new a single space gives empty_msg for the new-password label.
        assertEquals(app.getString(R.string.empty_msg, old, old), update(popup, "", "", ""));
        assertEquals(app.getString(R.string.empty_msg, fresh, fresh), update(popup, "asha123", " ", ""));
        assertEquals(app.getString(R.string.please_enter) + " " + app.getString(R.string.conform_password), update(popup, "asha123", "asha456", ""));
        assertEquals(app.getString(R.string.confirm_pass_not_equal_with_pass), update(popup, "asha123", "asha456", "asha457"));
        // A mismatched confirmation is cleared and the server password stays as it was.
        assertEquals("", ((EditText) popup.findViewById(R.id.etconfirmPass)).getText().toString());
        assertEquals("asha123", serverUser(user).get("UserPassword").getAsString());

        update(popup, "asha123", "asha456", "asha456");
        // A valid change closes the popup at once, while the success toast comes after the server
        // replies, hence the wait.
        assertFalse(popup.isShowing());
        AppTestSupport.waitUntil(() -> "Your password has been changed.".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("asha456", serverUser(user).get("UserPassword").getAsString());

        // Signing in with the new password shows the server stored it.
        AppTestSupport.signInToMain(user, "asha456", false);
    }

    /** Opens a language or currency popup and returns its list once the rows are laid out. */
    private RecyclerView popup(View opener) {
        // Tapping the opener shows the popup; its list is taken from the latest dialog.
        opener.performClick();
        RecyclerView list = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView);
        // Idling lays out the popup's rows so the caller can find and click them.
        shadowOf(Looper.getMainLooper()).idle();
        return list;
    }

    private static boolean ticked(View row) {
        // A row counts as ticked when its image was created from R.drawable.check.
        return shadowOf(((ImageView) row.findViewById(R.id.imgSelected)).getDrawable()).getCreatedFromResId() == R.drawable.check;
    }

    @Test
    public void languageAndCurrencyComeFromTheServerAndRestartTheApp() {
        String user = newUser();
        openProfile(user, "asha123");
        // The currency label and popups are used only after the language icon becomes visible.
        AppTestSupport.waitUntil(() -> form.included.imgChangeLanguage.getVisibility() == View.VISIBLE);
        assertEquals("USD", form.included.txtCurrency.getText().toString());

        RecyclerView currencies = popup(form.included.txtCurrency);
        // The server offers five currencies, and the user's current USD is the one ticked.
        assertEquals(5, currencies.getAdapter().getItemCount());
        assertTrue(ticked(row(currencies, "USD")));
        assertFalse(ticked(row(currencies, "INR")));

        // offline, the pick is not saved and the progress popup does not stay
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(android.net.ConnectivityManager.class)).setActiveNetworkInfo(
                ShadowNetworkInfo.newInstance(android.net.NetworkInfo.DetailedState.DISCONNECTED, 1, 0, true, android.net.NetworkInfo.State.DISCONNECTED));
        // With the network marked disconnected, tapping INR saves nothing, the latest dialog is no
        // longer showing and the preference stays USD.
        row(currencies, "INR").performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("USD", BaseAppClass.getPreferences().getCurrency());
        // The network is restored before the second tap so the pick can reach the server.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(android.net.ConnectivityManager.class)).setActiveNetworkInfo(
                ShadowNetworkInfo.newInstance(android.net.NetworkInfo.DetailedState.CONNECTED, 1, 0, true, android.net.NetworkInfo.State.CONNECTED));

        // Clearing started activities first means the next started intent must come from this
        // pick.
        AppTestSupport.clearStartedActivities();
        row(currencies, "INR").performClick();
        // peekNextStartedActivity leaves the intent in place, so nextStarted below can still read
        // it.
        AppTestSupport.waitUntil(() -> shadowOf(screen).peekNextStartedActivity() != null);
        assertEquals(SplashActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals("INR", BaseAppClass.getPreferences().getCurrency());
        assertEquals("INR", serverUser(user).get("CurrencyType").getAsString());

        // the restarted app (remembered) opens the main screen again; the language popup there
        main = Robolectric.buildActivity(MainActivity.class, SplashActivityTest.launch()).setup().get();
        // The main screen is rebuilt from the intent the splash launch gives, which is main
        // because sign-in was remembered, and the profile is opened on it again.
        openProfileFromDrawer();
        AppTestSupport.waitUntil(() -> form.included.imgChangeLanguage.getVisibility() == View.VISIBLE);
        // The new currency is still shown after the relaunch.
        assertEquals("INR", form.included.txtCurrency.getText().toString());
        RecyclerView languages = popup(form.included.imgChangeLanguage);
        assertTrue(ticked(row(languages, "ENGLISH")));
        row(languages, "CHINESE").performClick();
        AppTestSupport.waitUntil(() -> shadowOf(screen).peekNextStartedActivity() != null);
        assertEquals(SplashActivity.class.getName(), nextStarted().getComponent().getClassName());
        // Picking CHINESE stores zh both in the app's language preference and in the server row.
        assertEquals("zh", BaseAppClass.getPreferences().getAppLanguage(screen));
        assertEquals("zh", serverUser(user).get("Language").getAsString());

        // Building SplashActivity applies the saved language to the default locale, which the last
        // check reads.
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertEquals("zh", Locale.getDefault().getLanguage());
    }
}
