/*
 * Runs the forgot-password screen. The email comes from SignInModel, either through its
 * onSignInBtnClick callback or through checkValidation reading the text field. It is sent as an
 * EmailId query string through TalbevelService.forgot, with a progress dialog shown while the call
 * runs. The server's message appears in a one-button popup, and after a successful response
 * pressing OK closes the screen. The pending Retrofit call is kept in a field so cancelCalls can
 * abort it.
 */
package com.talbevel.kiranexport.view.userauth;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import com.talbevel.kiranexport.BaseAppClass;
import com.talbevel.kiranexport.R;
import com.talbevel.kiranexport.apimodels.forgot.ForgotResp;
import com.talbevel.kiranexport.asynctask.BaseApiCall;
import com.talbevel.kiranexport.asynctask.TalbevelService;
import com.talbevel.kiranexport.callbacks.RetrofitCallback;
import com.talbevel.kiranexport.callbacks.TwoButtonListener;
import com.talbevel.kiranexport.component.DaggerBaseApiComponent;
import com.talbevel.kiranexport.component.DaggerCustomDialogComponent;
import com.talbevel.kiranexport.databinding.ActivityForgotBinding;
import com.talbevel.kiranexport.modules.ActivityContextModule;
import com.talbevel.kiranexport.modules.CustomDialogModule;
import com.talbevel.kiranexport.util.Constants;
import com.talbevel.kiranexport.view.basecomponent.BaseActivity;
import com.talbevel.kiranexport.viewmodel.userAuth.SignInModel;
import com.example.user.customwidgets.CustomProgressDialog;
import com.example.user.customwidgets.log.Timber;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Implementing SignInModel.BtnClick lets the bound model report validation results back to
 * onSignInBtnClick.
 */
public class ForgotActivity extends BaseActivity implements SignInModel.BtnClick, View.OnClickListener {
    private SignInModel loginModel;
    private ActivityForgotBinding binding;
    private TalbevelService service;
    private CustomProgressDialog dialog;
    private BaseApiCall baseApiCall;
    /**
     * Set when a request starts and replaced by each new one; only the latest call can be
     * cancelled.
     */
    private Call<ForgotResp> forgotApiCall;

    /**
     * Intent extra keys read back in onActivityResult.
     */
    public static final String EXTRA_USERNAME = "userName";
    public static final String EXTRA_PASSWORD = "password";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public void initDependency() {
        // The service comes from the app-wide component, while the dialog and baseApiCall are
        // built here with this activity as their context.
        service = BaseAppClass.getTalbevelComponent().getTalbevelService();
        dialog = DaggerCustomDialogComponent
                .builder()
                .activityContextModule(new ActivityContextModule(this))
                .customDialogModule(new CustomDialogModule(1))
                .build().getCustomProgressDialog();

        baseApiCall = DaggerBaseApiComponent.builder()
                .activityContextModule(new ActivityContextModule(this))
                .build().getBaseApi();
    }

    @Override
    public void setModelAndBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_forgot);
        // setModel passes the inherited mValidation to the model, so injection must have happened
        // before this runs.
        setModel();
    }

    @Override
    public void setToolBar() {

    }

    @Override
    public void initViews() {
        binding.imgBack.setOnClickListener(this);
        binding.tvBackToLogin.setOnClickListener(this);
    }

    @Override
    public void closeActivity() {
        finish();
        overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
    }

    @Override
    public void cancelCalls() {
        // Null until the first request, so the check keeps cancelCalls usable before any request
        // is made.
        if (forgotApiCall != null) {
            forgotApiCall.cancel();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only this request and result code pair copies the extras into the model; data is read
        // with no null check, so the returning screen must supply an Intent.
        if (requestCode == 4 && resultCode == 4) {
            loginModel.setUserName(data.getStringExtra(EXTRA_USERNAME));
            loginModel.setPass(data.getStringExtra(EXTRA_PASSWORD));
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {

            case android.R.id.home:
                closeActivity();
                // Returns true so the home item is consumed and not passed to super.
                return true;
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    public void onBackPressed() {
        // Back takes the same path as the close buttons, so it also gets the slide animation.
        closeActivity();
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        // The keys are the text of string resources, so saving and restoring must look up the same
        // resources.
        savedInstanceState.putString(getString(R.string.email), loginModel.getUserName());
        savedInstanceState.putString(getString(R.string.password_hint), loginModel.getPass());
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        loginModel.setUserName(savedInstanceState.getString(getString(R.string.email)));
    }

    private void setModel() {
        // The model gets this activity as its BtnClick listener, which is how onSignInBtnClick is
        // reached.
        loginModel = new SignInModel(this);
        loginModel.setValidation(mValidation);
        binding.setSignIn(loginModel);
    }

    @Override
    public void onSignInBtnClick(Constants.SignInSignUpErrorType type) {
        switch (type) {
            case EMPTY_EMAIL:
                // empty_msg is formatted with the email label as both of its format arguments.
                mValidation.showMessageAndSetCursor(ForgotActivity.this, binding.etEmail, getString(R.string.empty_msg, getString(R.string.email), getString(R.string.email)));
                break;
            case INVALID_EMAIL:
                mValidation.showMessageAndSetCursor(ForgotActivity.this, binding.etEmail, getString(R.string.invalid_email));
                break;

            case NONE:
                setForgotApiCall();
                break;
        }
    }

    @Override
    public void onSignUpBtnClick() {
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @Override
    public void onGuestUser() {
    }

    @Override
    public void forgotPass() {
        checkValidation();
    }

    /**
     * Reads the EditText directly rather than the model, and reports problems in a dialog instead
     * of moving the cursor.
     */
    public void checkValidation() {
        mAppConstant.hideKeyboard(this, binding.etEmail);
        if (mValidation.isStringEmpty(binding.etEmail.getText().toString())) {
            mAlertDialogAndIntents.singleButtonAlertDialog(ForgotActivity.this, getString(R.string.app_name), getString(R.string.empty_msg, getString(R.string.email), getString(R.string.email)));
        } else if (!mValidation.isEmailValid(binding.etEmail.getText().toString())) {
            mAlertDialogAndIntents.singleButtonAlertDialog(ForgotActivity.this, getString(R.string.app_name), getString(R.string.invalid_email));
        } else {
            setForgotApiCall();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imgBack:
                closeActivity();
                break;
            case R.id.tvBackToLogin:
                closeActivity();
                break;
        }
    }

    private void startEmailVerificationScreen(boolean isMobile) {
        Intent intent = new Intent(this, OtpVerificationActivity.class);
        intent.putExtra("isMobile", isMobile);
        startActivity(intent);
        overridePendingTransition(R.anim.animation, R.anim.animation2);
    }

    private void setForgotApiCall() {
        mAppConstant.hideKeyboard(this, binding.etEmail);
        // Request body is {"EmailId": <username>}. Any exception here, such as a null username, is
        // only printed, and the request is still sent with an empty object.
        JSONObject jsonObject = new JSONObject();
        try {

            jsonObject.put("EmailId", loginModel.getUserName().toString());

        } catch (Exception e) {
            e.printStackTrace();
        }
        // baseApiCall builds the request query from the path prefix given here and the JSON
        // object.
        String queryString = baseApiCall.getQueryString("/GemKOnline/mobileapi/forgetpasswordjson/query?", jsonObject);

        forgotApiCall = service.forgot(queryString);
        // The progress dialog is shown after the call object exists and before it is dispatched.
        showPb();
        baseApiCall.callApi(forgotApiCall, true, 1, new RetrofitCallback() {

            @Override
            public void onSuccessResponse(Call call, Response response) {
                // Each of the three outcomes dismisses the progress dialog.
                dismissPb();
                // A null body skips the popup, so the user only sees the progress dialog close.
                if (response.body() != null) {
                    ForgotResp fpResp = (ForgotResp) response.body();
                    if (fpResp != null) {

                        // The server message is trimmed before display, and pressing OK closes
                        // this screen.
                        mAlertDialogAndIntents.showSingeBtnPopUp(ForgotActivity.this, getString(R.string.app_name), fpResp.getMessage().trim(),
                                getString(R.string.ok), new TwoButtonListener() {
                                    @Override
                                    public void positiveClick() {
                                        closeActivity();
                                    }

                                    @Override
                                    public void negativeClick() {

                                    }
                                });

                    }
                }

            }

            @Override
            public void onErrorResponse(String strErrorMessage) {
                // A null error message shows no popup, but the progress dialog is still dismissed
                // below.
                if (strErrorMessage != null) {

                    mAlertDialogAndIntents.showSingeBtnPopUp(ForgotActivity.this, getString(R.string.app_name), strErrorMessage.trim(),
                            getString(R.string.ok), new TwoButtonListener() {
                                @Override
                                public void positiveClick() {
                                }

                                @Override
                                public void negativeClick() {

                                }
                            });
                }
                dismissPb();
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                dismissPb();
            }

        });
        // The keyboard is hidden again after the call is dispatched.
        mAppConstant.hideKeyboard(this, binding.etEmail);
    }

    private void showPb() {
        try {
            if (dialog != null) {
                // Dismissing first means a second request never shows the dialog over one already
                // showing; any exception is logged rather than thrown.
                dismissPb();
                dialog.show();
            }
        } catch (Exception e) {
            Timber.e(e.toString());
        }
    }

    private void dismissPb() {
        try {
            // The isShowing check limits dismiss to a dialog that is actually visible.
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        } catch (Exception e) {
            Timber.e(e.toString());
        }
    }

}
