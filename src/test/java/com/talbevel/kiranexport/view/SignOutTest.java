/*
 * Checks the two logout paths on the main screen, the drawer's last row and the logout link,
 * against the test server. Both open a confirmation popup. In the first test, confirming ends the
 * session on the server, clears the token, the user id and the locally stored companies while
 * keeping remember-me, and leads to SignInActivity. The second test also cancels once, then ends
 * the session on the server beforehand. The app's logout call is answered 401, a session-expired
 * popup appears, and sign-in starts only after that popup is dismissed. companies, awaitPopup and
 * awaitSignIn are polling helpers shared by both tests.
 */
package com.talbevel.kiranexport.view;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.talbevel.kiranexport.AppTestSupport;
import com.talbevel.kiranexport.BaseAppClass;
import com.talbevel.kiranexport.R;
import com.talbevel.kiranexport.databinding.ActivityMainBinding;
import com.talbevel.kiranexport.roomdb.RoomDb;
import com.talbevel.kiranexport.view.userauth.SignInActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.atomic.AtomicInteger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SignOutTest {

    @BeforeClass
    public static void startServer() {
        AppTestSupport.server();
    }

    private MainActivity main;

    /**
     * Room rejects queries on the main thread unless told otherwise, so the count runs on its own
     * thread. join waits for it to finish, and the AtomicInteger carries the result back.
     */
    private static int companies() throws InterruptedException {
        AtomicInteger count = new AtomicInteger();
        Thread query = new Thread(() -> count.set(RoomDb.getAppDataBase().companyDao().getTotalCount()));
        query.start();
        query.join();
        return count.get();
    }

    private static Dialog awaitPopup(String message) {
        // The popup appears only after a network reply, so the check is polled. Matching the
        // message text keeps an older dialog with other text from being taken.
        AppTestSupport.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.txtMessage) != null
                && message.equals(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.txtMessage)).getText().toString()));
        return ShadowDialog.getLatestDialog();
    }

    private void awaitSignIn() {
        AppTestSupport.waitUntil(() -> {
            // peek leaves the intent in place, so a later check can still read it.
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
            return next != null && SignInActivity.class.getName().equals(next.getComponent().getClassName());
        });
    }

    @Test
    public void drawerLogoutTellsTheServerAndClearsTheUsersData() throws Exception {
        main = AppTestSupport.startMain("buyer", "buyer123", true);
        String token = BaseAppClass.getPreferences().getToken();
        // The wait confirms company rows were stored, so the later drop to zero shows that logout
        // cleared them.
        AppTestSupport.waitUntil(() -> companies() > 0);

        RecyclerView drawer = ((ActivityMainBinding) AppTestSupport.binding(main)).recyclerView;
        // Logout is the drawer's last row. It is scrolled into view and the main looper is idled
        // so its holder is laid out. findViewHolderForAdapterPosition gives null for a position
        // that has not been laid out.
        int last = drawer.getAdapter().getItemCount() - 1;
        drawer.scrollToPosition(last);
        shadowOf(Looper.getMainLooper()).idle();
        drawer.findViewHolderForAdapterPosition(last).itemView.findViewById(R.id.linMain).performClick();
        Dialog confirm = awaitPopup(main.getString(R.string.logout_msg));
        confirm.findViewById(R.id.btnOk).performClick();

        awaitSignIn();
        // The token saved before logout is now refused with 401, which shows the server ended the
        // session instead of the app only forgetting it.
        assertEquals(401, AppTestSupport.api("dashboardjson", "Command", "Addtocartstonecount", "Token", token).get("code").getAsInt());
        assertNull(BaseAppClass.getPreferences().getToken());
        assertNull(BaseAppClass.getPreferences().getUserId());
        // Remember-me survives logout, while the token and user id are cleared.
        assertTrue(BaseAppClass.getPreferences().isRememberMe());
        AppTestSupport.waitUntil(() -> companies() == 0);
    }

    @Test
    public void logoutLinkAndAnExpiredSessionLeadToSignIn() throws Exception {
        main = AppTestSupport.startMain("buyer", "buyer123", true);
        ActivityMainBinding binding = (ActivityMainBinding) AppTestSupport.binding(main);
        binding.linLogout.performClick();
        // Cancel must leave the session untouched, so the token is still non-empty.
        awaitPopup(main.getString(R.string.logout_msg)).findViewById(R.id.btnCancel).performClick();
        AppTestSupport.settle(300);
        assertTrue(BaseAppClass.getPreferences().getToken().length() > 0);

        // the session ends on the server; the next call the app makes is answered 401
        assertEquals(200, AppTestSupport.api("logoutuser", "Command", "LogOut").get("code").getAsInt());
        // The app's logout request now carries a session the server has already ended.
        binding.linLogout.performClick();
        awaitPopup(main.getString(R.string.logout_msg)).findViewById(R.id.btnOk).performClick();
        Dialog expired = awaitPopup(main.getString(R.string.session_expire));
        // The 401 clears the token and resets the privilege level to 0, but keeps the remembered
        // user name. No activity is started while the popup is up.
        assertNull(BaseAppClass.getPreferences().getToken());
        assertEquals(0, BaseAppClass.getPreferences().getPriviledgeLevelId());
        assertEquals("buyer", BaseAppClass.getPreferences().getRememberUserName());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
        // Only OK on the expiry popup moves on: sign-in is started and the main screen finishes.
        expired.findViewById(R.id.btnOk).performClick();
        awaitSignIn();
        assertTrue(main.isFinishing());
    }
}
