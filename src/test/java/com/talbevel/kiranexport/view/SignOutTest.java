package com.talbevel.kiranexport.view;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.talbevel.kiranexport.AppTestSupport;
import com.talbevel.kiranexport.BaseAppClass;
import com.talbevel.kiranexport.R;
import com.talbevel.kiranexport.databinding.ActivityMainBinding;
import com.talbevel.kiranexport.roomdb.RoomDb;
import com.talbevel.kiranexport.view.userauth.SignInActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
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

    private void signInToMain() {
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) ;
        AppTestSupport.signInToMain("buyer", "buyer123", true);
        main = Robolectric.buildActivity(MainActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
    }

    /** The answer's code of a call made straight to the server with this token. */
    private static int serverCode(String path, String command, String token) throws Exception {
        JsonObject json = new JsonObject();
        json.addProperty("Token", token);
        json.addProperty("Command", command);
        HttpURLConnection http = (HttpURLConnection) new URL(AppTestSupport.server().baseUrl() + "/GemKOnline/mobileapi/"
                + path + "/query?jsonstring=" + URLEncoder.encode(json.toString(), "UTF-8")).openConnection();
        http.setRequestMethod("POST");
        try (InputStreamReader in = new InputStreamReader(http.getInputStream(), "UTF-8")) {
            return new JsonParser().parse(in).getAsJsonObject().get("code").getAsInt();
        }
    }

    private static int companies() throws InterruptedException {
        AtomicInteger count = new AtomicInteger();
        Thread query = new Thread(() -> count.set(RoomDb.getAppDataBase().companyDao().getTotalCount()));
        query.start();
        query.join();
        return count.get();
    }

    private static Dialog awaitPopup(String message) {
        AppTestSupport.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.txtMessage) != null
                && message.equals(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.txtMessage)).getText().toString()));
        return ShadowDialog.getLatestDialog();
    }

    private void awaitSignIn() {
        AppTestSupport.waitUntil(() -> {
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
            return next != null && SignInActivity.class.getName().equals(next.getComponent().getClassName());
        });
    }

    @Test
    public void drawerLogoutTellsTheServerAndClearsTheUsersData() throws Exception {
        signInToMain();
        String token = BaseAppClass.getPreferences().getToken();
        AppTestSupport.waitUntil(() -> companies() > 0);

        RecyclerView drawer = ((ActivityMainBinding) AppTestSupport.binding(main)).recyclerView;
        int last = drawer.getAdapter().getItemCount() - 1;
        drawer.scrollToPosition(last);
        shadowOf(Looper.getMainLooper()).idle();
        drawer.findViewHolderForAdapterPosition(last).itemView.findViewById(R.id.linMain).performClick();
        Dialog confirm = awaitPopup(main.getString(R.string.logout_msg));
        confirm.findViewById(R.id.btnOk).performClick();

        awaitSignIn();
        assertEquals(401, serverCode("dashboardjson", "Addtocartstonecount", token));
        assertNull(BaseAppClass.getPreferences().getToken());
        assertNull(BaseAppClass.getPreferences().getUserId());
        assertTrue(BaseAppClass.getPreferences().isRememberMe());
        AppTestSupport.waitUntil(() -> companies() == 0);
    }

    @Test
    public void logoutLinkAndAnExpiredSessionLeadToSignIn() throws Exception {
        signInToMain();
        ActivityMainBinding binding = (ActivityMainBinding) AppTestSupport.binding(main);
        binding.linLogout.performClick();
        awaitPopup(main.getString(R.string.logout_msg)).findViewById(R.id.btnCancel).performClick();
        AppTestSupport.settle(300);
        assertTrue(BaseAppClass.getPreferences().getToken().length() > 0);

        // the session ends on the server; the next call the app makes is answered 401
        assertEquals(200, serverCode("logoutuser", "LogOut", BaseAppClass.getPreferences().getToken()));
        binding.linLogout.performClick();
        awaitPopup(main.getString(R.string.logout_msg)).findViewById(R.id.btnOk).performClick();
        Dialog expired = awaitPopup(main.getString(R.string.session_expire));
        assertNull(BaseAppClass.getPreferences().getToken());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
        expired.findViewById(R.id.btnOk).performClick();
        awaitSignIn();
    }
}
