package com.talbevel.kiranexport.asynctask;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.talbevel.kiranexport.AppTestSupport;
import com.talbevel.kiranexport.BaseAppClass;
import com.talbevel.kiranexport.R;
import com.talbevel.kiranexport.apimodels.login.LoginResp;
import com.talbevel.kiranexport.apimodels.profile.ProfileResp;
import com.talbevel.kiranexport.callbacks.RetrofitCallback;
import com.talbevel.kiranexport.util.AppPreference;
import com.talbevel.kiranexport.view.userauth.SignInActivity;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import retrofit2.Call;
import retrofit2.Response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BaseApiCallTest {

    @BeforeClass
    public static void startServer() {
        AppTestSupport.server();
    }

    private static class Outcome implements RetrofitCallback {
        volatile Response response;
        volatile String error;
        volatile boolean answered;

        @Override
        public void onSuccessResponse(Call call, Response response) {
            this.response = response;
            answered = true;
        }

        @Override
        public void onErrorResponse(String error) {
            this.error = error;
            answered = true;
        }

        @Override
        public void onFailure(Call call, Throwable t) {
            answered = true;
        }
    }

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final BaseApiCall baseApiCall = new BaseApiCall(activity,
            BaseAppClass.getAlertIntentComponent().getAlertIntent(), BaseAppClass.getmAppConstantComponent().getAppConstant());
    private final TalbevelService service = BaseAppClass.getTalbevelComponent().getTalbevelService();

    private Outcome call(Call call) {
        final Outcome outcome = new Outcome();
        baseApiCall.callApi(call, true, BaseApiCall.ApiType.talbevel, outcome);
        AppTestSupport.waitUntil(() -> outcome.answered);
        return outcome;
    }

    private Outcome signIn(String user, String password) throws Exception {
        JSONObject json = new JSONObject().put("UserName", user).put("Password", password).put("RememberMe", false);
        return call(service.login(baseApiCall.getQueryString(TalbevelApiPath.login_user, json)));
    }

    private Call<ProfileResp> showProfile(String token) throws Exception {
        JSONObject json = new JSONObject().put("Command", "showprofile").put("Token", token);
        return service.profile(baseApiCall.getQueryString(TalbevelApiPath.user_profile_detail, json));
    }

    @Test
    public void buyerSignsInForATokenAndWrongPasswordGetsServersMessage() throws Exception {
        Outcome signedIn = signIn("buyer", "buyer123");
        assertNull(signedIn.error);
        LoginResp login = (LoginResp) signedIn.response.body();
        assertTrue(login.isFlag());
        assertEquals(1, login.getData().getToken().getPriviledgeLevelId());
        String token = login.getData().getToken().getAccessToken();
        assertFalse(token.isEmpty());

        Outcome profile = call(showProfile(token));
        assertNull(profile.error);
        assertTrue(((ProfileResp) profile.response.body()).isFlag());

        Outcome wrong = signIn("buyer", "buyer124");
        assertNull(wrong.response);
        assertEquals("The user name or password is wrong.", wrong.error);
    }

    @Test
    public void rejectedTokenClearsUserAndAsksToSignInAgain() throws Exception {
        AppPreference preferences = BaseAppClass.getPreferences();
        preferences.saveToken("stale-token");
        preferences.savePriviledgeLevelId(1);
        preferences.saveRememberMe(true);
        preferences.saveRememberUserName("buyer");

        final Outcome outcome = new Outcome();
        baseApiCall.callApi(showProfile("stale-token"), true, BaseApiCall.ApiType.talbevel, outcome);
        AppTestSupport.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());

        assertNull(outcome.response);
        assertNull(preferences.getToken());
        assertEquals(0, preferences.getPriviledgeLevelId());
        assertEquals("buyer", preferences.getRememberUserName());
        Dialog popup = ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.session_expire), ((TextView) popup.findViewById(R.id.txtMessage)).getText().toString());

        popup.findViewById(R.id.btnOk).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SignInActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
