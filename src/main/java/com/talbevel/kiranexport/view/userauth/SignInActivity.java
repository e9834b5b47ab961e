/*
 * Collects a user name and password through a data-bound SignInModel, which reports the validation
 * outcome back through onSignInBtnClick. A clean result either returns result 4 at once, for a
 * caller that launched the screen with the login_validation extra, or passes through a
 * READ_PHONE_STATE check before callSignInApi sends the login request through BaseApiCall. A
 * response is accepted only when its privilege level fits the buyer or manager mode set in
 * Configuration; saveLoginUserData then copies the profile into preferences and the screen moves
 * on to MainActivity. The service, progress dialog and baseApiCall come from initDependency and
 * the binding from setModelAndBinding, and every later method dereferences them.
 */
package com.talbevel.kiranexport.view.userauth;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.design.widget.Snackbar;
import android.support.v4.app.ActivityCompat;
import android.text.InputType;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talbevel.kiranexport.BaseAppClass;
import com.talbevel.kiranexport.R;
import com.talbevel.kiranexport.apimodels.login.LoginResp;
import com.talbevel.kiranexport.apimodels.upload.UploadResponse;
import com.talbevel.kiranexport.asynctask.BaseApiCall;
import com.talbevel.kiranexport.asynctask.TalbevelService;
import com.talbevel.kiranexport.asynctask.UploadRequestBody;
import com.talbevel.kiranexport.callbacks.ClientListCallback;
import com.talbevel.kiranexport.callbacks.RetrofitCallback;
import com.talbevel.kiranexport.callbacks.TwoButtonListener;
import com.talbevel.kiranexport.callbacks.UploadCallback;
import com.talbevel.kiranexport.component.DaggerBaseApiComponent;
import com.talbevel.kiranexport.component.DaggerCustomDialogComponent;
import com.talbevel.kiranexport.databinding.ActivitySigninBinding;
import com.talbevel.kiranexport.modules.ActivityContextModule;
import com.talbevel.kiranexport.modules.CustomDialogModule;
import com.talbevel.kiranexport.util.Configuration;
import com.talbevel.kiranexport.util.Constants;
import com.talbevel.kiranexport.util.UploadProgressDialog;
import com.talbevel.kiranexport.view.Client.ClientData;
import com.talbevel.kiranexport.view.MainActivity;
import com.talbevel.kiranexport.view.basecomponent.BaseActivity;
import com.talbevel.kiranexport.viewmodel.PopUpListModel;
import com.talbevel.kiranexport.viewmodel.userAuth.SignInModel;
import com.example.user.customwidgets.CustomProgressDialog;
import com.example.user.customwidgets.log.Timber;

import java.io.File;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Acts as the SignInModel.BtnClick listener for validation and navigation events, and as the click
 * listener for the show-password icon.
 */
public class SignInActivity extends BaseActivity implements SignInModel.BtnClick,
        View.OnClickListener {

    public static final String EXTRA_USERNAME = "name";
    public static final String EXTRA_PASSWORD = "password";
    private SignInModel loginModel;
    private ActivitySigninBinding binding;

    private TalbevelService service;
    private BaseApiCall baseApiCall;
    private CustomProgressDialog dialog;
    /**
     * Held so that cancelCalls and onDestroy can cancel a login request that is still running.
     */
    private Call<LoginResp> loginApiCall;
    /**
     * Built in setModelAndBinding from the screen width and applied to the logo image.
     */
    LinearLayout.LayoutParams layoutParams;

    /**
     * Held in a field so the upload dialog's cancel button can reach the call once it has been
     * created.
     */
    Call<UploadResponse> uploadCall;

    UploadProgressDialog uploadDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        // Request code 1 matches both permission requests in checkImeiNo. Both branches call
        // callSignInApi, so login goes ahead whether the user granted or denied the permission.
        if (requestCode == 1) {
            if (grantResults.length == 1
                    && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                callSignInApi();
            } else {
                callSignInApi();
            }
        }
    }

    @Override
    public void initDependency() {
        // The service comes from the app-wide component, while the dialog and baseApiCall are
        // built for this activity with it as their context.
        service = BaseAppClass.getTalbevelComponent()
                .getTalbevelService();
        dialog = DaggerCustomDialogComponent.builder()
                .activityContextModule(new ActivityContextModule(this))
                .customDialogModule(new CustomDialogModule(1))
                .build()
                .getCustomProgressDialog();
        baseApiCall = DaggerBaseApiComponent.builder()
                .activityContextModule(new ActivityContextModule(this))
                .build()
                .getBaseApi();

    }

    @Override
    public void setModelAndBinding() {
        // Inflates the layout and returns the binding that all later view access goes through, so
        // it has to come before any use of binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_signin);
        binding.txtWorld.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/gothic_bold.TTF"));
        binding.txtManufacturer.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/gothic_bold.TTF"));
        binding.txtDiamond.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/gothic_bold.TTF"));

        binding.txtThe.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/gothic_reg.TTF"));
        binding.txtLargest.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/gothic_reg.TTF"));
        binding.txtOf.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/gothic_reg.TTF"));


        // Example: a width of 1080 px loses (int)(1080 / 3.5) = 308, leaving 772. The height is
        // then (int)(772 / 3.04) = 253, so the image keeps a fixed aspect ratio on any screen.
        int width = mAppConstant.getScreenWidht(this);

        width = width - (int) (width / 3.5);
        layoutParams = new LinearLayout.LayoutParams(
                width, (int) (width / 3.04));

        binding.imgView.setLayoutParams(layoutParams);

        // Called last because setModel hands the model to the binding, which must already exist.
        setModel();
    }

    @Override
    public void setToolBar() {

    }

    @Override
    public void initViews() {
        // The Done key on the password keyboard calls the model's signInBtn, just as the button
        // does. It returns true only for IME_ACTION_DONE, so other editor actions keep their
        // default handling.
        binding.etPassword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean isEventHandled = false;
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    loginModel.signInBtn();
                    isEventHandled = true;
                }
                return isEventHandled;
            }
        });

        binding.imgShowPassword.setOnClickListener(this);
        // The create-account link is shown only when Configuration enables account creation;
        // otherwise it takes no space.
        binding.linCreateAccount.setVisibility(Configuration.getInstance().isCreateAccount() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void closeActivity() {
        // Finishing first and then overriding the transition gives the screen a custom exit
        // animation instead of the default one.
        finish();
        overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
    }

    @Override
    public void cancelCalls() {

        // The null check covers the case where no login was ever started.
        if (loginApiCall != null) loginApiCall.cancel();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean isItemSelected = false;
        switch (item.getItemId()) {
            // The toolbar's up button closes the screen with the same animation as the back key.
            case android.R.id.home:
                closeActivity();
                isItemSelected = true;
                break;
            default:
                isItemSelected = super.onOptionsItemSelected(item);
                break;
        }
        return isItemSelected;
    }

    @Override
    public void onBackPressed() {
        // Routes the back key through closeActivity so the exit uses the custom animation.
        closeActivity();
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {

        super.onSaveInstanceState(savedInstanceState);

        // The keys are the userName and password_hint resource strings, and onRestoreInstanceState
        // reads them back with the same keys, so the two methods must stay in step.
        savedInstanceState.putString(getString(R.string.userName), loginModel.getUserName());
        savedInstanceState.putString(getString(R.string.password_hint), loginModel.getPass());

    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {

        super.onRestoreInstanceState(savedInstanceState);

        loginModel.setUserName(savedInstanceState.getString(getString(R.string.userName)));
        loginModel.setPass(savedInstanceState.getString(getString(R.string.password_hint)));
    }


    /**
     * Creates the model with this activity as its listener. When remember-me is stored as on, the
     * name and password are pre-filled from preferences before the validator is attached and the
     * model is bound to the layout.
     */
    private void setModel() {
        loginModel = new SignInModel(this);
        if (BaseAppClass.getPreferences().isRememberMe()) {
            loginModel.setUserName(BaseAppClass.getPreferences().getRememberUserName());
            loginModel.setPass(BaseAppClass.getPreferences().getRememberPass());
        }
        loginModel.setValidation(mValidation);
        binding.setSignIn(loginModel);

    }


    @Override
    public void onSignInBtnClick(Constants.SignInSignUpErrorType signInSignUpErrorType) {
        // The keyboard is hidden before any message or navigation, whatever the outcome.
        mAppConstant.hideKeyboard(this, binding.etPassword);
        switch (signInSignUpErrorType) {
            case EMPTY_USERNAME:
                // In each error case mValidation shows the message and puts the cursor in the
                // field at fault. empty_msg is formatted with the field's hint twice, and
                // invalid_password with the password_length integer.
                mValidation.showMessageAndSetCursor(this, binding.etUserName, getString(R.string.empty_msg, getString(R.string.email_hint), getString(R.string.email_hint)));
                break;
            case EMPTY_PASSWORD:
                mValidation.showMessageAndSetCursor(this, binding.etPassword, getString(R.string.empty_msg, getString(R.string.password_hint), getString(R.string.password_hint)));
                break;
            case INVALID_PASSWORD:
                mValidation.showMessageAndSetCursor(this, binding.etPassword, getString(R.string.invalid_password, getResources().getInteger(R.integer.password_length)));
                break;
            case NONE:

                // The extra defaults to false, so a normal launch goes to checkImeiNo. A caller
                // that sets it gets result code 4 and the screen closes without any network
                // request.
                if (getIntent().getBooleanExtra(getString(R.string.login_validation), false)) {
                    setResult(4);
                    closeActivity();
                } else {

                    checkImeiNo();
                }

                break;
        }
    }


    @Override
    public void onSignUpBtnClick() {
        Intent signUpActivity = new Intent(SignInActivity.this, SignUpActivity.class);
        // Uses request code 4. onActivityResult only calls super, so the sign-up result is not
        // acted on here.
        startActivityForResult(signUpActivity, 4);
        overridePendingTransition(R.anim.animation, R.anim.animation2);
    }

    @Override
    public void onGuestUser() {

    }

    private void checkImeiNo() {
        //Check for IMEI No Permission if it is allowed call the api
        //Ask for the permission if it is not allowed
        if (mAppConstant.isAndroid6()) {
            if (ActivityCompat.checkSelfPermission(SignInActivity.this, android.Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(SignInActivity.this, android.Manifest.permission.READ_PHONE_STATE)) {
                    Snackbar.make(binding.txtHeader, getResources().getString(R.string.keyPhonecallpermission), Snackbar.LENGTH_INDEFINITE).setAction(getString(R.string.ok), new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            ActivityCompat.requestPermissions(SignInActivity.this, new String[]{android.Manifest.permission.READ_PHONE_STATE}, 1);
                        }
                    }).show();
                } else {
                    ActivityCompat.requestPermissions(SignInActivity.this, new String[]{android.Manifest.permission.READ_PHONE_STATE}, 1);
                }
            } else {
                callSignInApi();
            }
        } else {
            callSignInApi();
        }
    }


    @Override
    public void forgotPass() {
        Intent intent = new Intent(this, ForgotActivity.class);
        startActivity(intent);
        overridePendingTransition(R.anim.animation, R.anim.animation2);

    }

    /**
     * Call the signIn api
     */
    private void callSignInApi() {
        // Remember-me is stored before the request, so the stored choice follows the checkbox even
        // if the login fails.
        setRememberMe();
        mAppConstant.hideKeyboard(SignInActivity.this, binding.etPassword);
        JSONObject jsonObject = new JSONObject();
        try {
            // The user name and IP address are URL-encoded as UTF-8, while the password and device
            // id go in as they are. If any put throws, the exception is only printed and the
            // request is still sent with whatever fields were added before it.
            jsonObject.put("UserName", URLEncoder.encode(loginModel.getUserName(), "UTF-8"));
            jsonObject.put("Password", loginModel.getPass().toString());
            jsonObject.put("IPAddress", URLEncoder.encode(mAppConstant.getIpAddress(this), "UTF-8"));
            jsonObject.put("UdId", mAppConstant.getImei(SignInActivity.this));
            jsonObject.put("RememberMe", binding.checkbox.isChecked());
            jsonObject.put("SourceType", getString(R.string.android));
            jsonObject.put("Identifier", Configuration.getInstance().getIdentifier());

        } catch (Exception e) {
            e.printStackTrace();
        }

        // BaseApiCall turns the endpoint path and the JSON into the query string that
        // service.login takes. The resulting Call is kept in loginApiCall so it can be cancelled.
        String queryString = baseApiCall.getQueryString("/GemKOnline/mobileapi/logindetail/query?", jsonObject);
        loginApiCall = service.login(queryString);
        // The spinner is shown before the call is queued, and each of the three callbacks
        // dismisses it.
        showPb();
        baseApiCall.callApi(loginApiCall, true, 1, new RetrofitCallback() {
            @Override
            public void onSuccessResponse(Call call, Response response) {
                dismissPb();
                LoginResp resp = (LoginResp) response.body();

                // Buyer mode accepts only level 1, and manager mode accepts only levels 4, 2 or 6.
                // Any other pairing shows login_error and saves nothing. For example, manager mode
                // with a returned level of 1 shows the error dialog.
                if (Configuration.getInstance().isBuyerLogin() && resp.getData().getToken().getPriviledgeLevelId() == 1) {
                    saveLoginUserData(resp);
                } else if (Configuration.getInstance().isManagerLogin() && (resp.getData().getToken().getPriviledgeLevelId() == 4 || resp.getData().getToken().getPriviledgeLevelId() == 2 || resp.getData().getToken().getPriviledgeLevelId() == 6)) {
                    saveLoginUserData(resp);
                } else {
                    mAlertDialogAndIntents.singleButtonAlertDialog(SignInActivity.this, getString(R.string.app_name), getString(R.string.login_error));
                }

            }

            @Override
            public void onErrorResponse(String strErrorMessage) {
                // A null error message shows no dialog, and onFailure also ends silently; in both
                // cases only the spinner is dismissed.
                if (strErrorMessage != null) {
                    mAlertDialogAndIntents.singleButtonAlertDialog(SignInActivity.this, getString(R.string.app_name), strErrorMessage);
                }
                dismissPb();
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                dismissPb();
            }

        });

        mAppConstant.hideKeyboard(SignInActivity.this, binding.etPassword);
    }

    /**
     * Save the response data in the preferences
     *
     * @param resp {@link LoginResp}
     */
    private void saveLoginUserData(LoginResp resp) {
        // The user id is stored as a string through concatenation with "". Both address lines
        // receive the same getAddress value, and the pincode is reset to an empty string.
        BaseAppClass.getPreferences().saveToken(resp.getData().getToken().getAccessToken());
        BaseAppClass.getPreferences().saveId("" + resp.getData().getUserInfo().getUserId());
        BaseAppClass.getPreferences().saveIsNotificationSend(resp.getData().getUserInfo().isSendNotification());
        BaseAppClass.getPreferences().saveUserName(resp.getData().getUserInfo().getName());
        BaseAppClass.getPreferences().savePriviledgeLevelId(resp.getData().getToken().getPriviledgeLevelId());
        BaseAppClass.getPreferences().saveUserEmail(resp.getData().getUserInfo().getEmailAddress());
        BaseAppClass.getPreferences().saveUserMobile(resp.getData().getUserInfo().getPhoneNumber());
        BaseAppClass.getPreferences().saveUserLine1(resp.getData().getUserInfo().getAddress());
        BaseAppClass.getPreferences().saveUserLine2(resp.getData().getUserInfo().getAddress());
        BaseAppClass.getPreferences().savePincode("");
        BaseAppClass.getPreferences().saveUserCity(resp.getData().getUserInfo().getCity());
        BaseAppClass.getPreferences().saveUserState(resp.getData().getUserInfo().getState());
        BaseAppClass.getPreferences().saveCurrency(resp.getData().getUserInfo().getCurrencyType());
        // The language name from the response is turned into a code by mAppConstant before it is
        // applied.
        BaseAppClass.getPreferences().setLanguage(this, mAppConstant.getLanguageCode(resp.getData().getUserInfo().getLanguage()));

        // This mirrors the NONE branch of onSignInBtnClick, but here result 4 is returned only
        // after the profile has been saved. A normal launch loads client data and then opens
        // MainActivity.
        if (getIntent().getBooleanExtra(getString(R.string.login_validation), false)) {
            setResult(4);
            closeActivity();
        } else {
            storeClientData();
            openMainActivity();
        }


    }

    private void storeClientData() {
        // The list callback is empty, so whatever ClientData does happens when it is built, and
        // any list it passes back is ignored here.
        new ClientData(SignInActivity.this, new ClientListCallback() {
            @Override
            public void getList(ArrayList<PopUpListModel> list, int count, boolean isLastIndex) {

            }
        });
    }

    private void setRememberMe() {
        // Unchecking clears only the flag. The stored name and password stay in preferences, but
        // setModel ignores them while the flag is off.
        if (binding.checkbox.isChecked()) {
            BaseAppClass.getPreferences().saveRememberMe(true);
            BaseAppClass.getPreferences().saveRememberUserName(loginModel.getUserName());
            BaseAppClass.getPreferences().saveRememberUserPass(loginModel.getPass());
        } else {
            BaseAppClass.getPreferences().saveRememberMe(false);
        }
    }

    private void upload() {
        // Reads a.jpg from the root of external storage. Its MIME type is guessed from the file
        // name further down.
        String fileName = Environment.getExternalStorageDirectory().getAbsolutePath();
        File sourceFile = new File(fileName+"/a.jpg");

        // The negative button cancels uploadCall, which is assigned before the call is queued, so
        // the cancel button acts on the request created below.
        uploadDialog = new UploadProgressDialog(SignInActivity.this, mAppConstant, new TwoButtonListener() {
            @Override
            public void positiveClick() {

            }

            @Override
            public void negativeClick() {
                uploadCall.cancel();
            }
        });


        String mimeType = URLConnection.guessContentTypeFromName(sourceFile.getName());


        UploadRequestBody requestFile = new UploadRequestBody(sourceFile, MediaType.parse(mimeType),
                new UploadCallback() {
                    @Override
                    public void uploaded(final int uploadedData, final int totalData) {

                        // Progress counts are posted to the UI thread because the dialog updates
                        // its views there.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                uploadDialog.updateProgress(uploadedData, totalData);
                            }
                        });
                    }
                });

        // The file goes up as a multipart part named image under its own file name, together with
        // a plain form part holding "foldername".
        final MultipartBody.Part body =
                MultipartBody.Part.createFormData("image",
                        sourceFile.getName(), requestFile);

        String descriptionString = "foldername";
        final RequestBody description = RequestBody.create(
                MultipartBody.FORM, descriptionString);

        uploadCall = service.upload(description, body);

        baseApiCall.callApi(uploadCall, true, 1, new RetrofitCallback() {
            @Override
            public void onSuccessResponse(Call call, Response response) {
                UploadResponse resp = (UploadResponse) response.body();

                // The code returned here is discarded. The dialog closes on success only when the
                // flag is true; otherwise it stays open.
                resp.getCode();

                if (resp.isFlag()) {
                    uploadDialog.dismiss();
                }
            }

            @Override
            public void onErrorResponse(String strErrorMessage) {
                mAlertDialogAndIntents.singleButtonAlertDialog(SignInActivity.this, "Error", strErrorMessage);
                Log.d("SignInActivity", "ERROR");
                uploadDialog.dismiss();
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                uploadDialog.dismiss();
            }
        });
    }

    private void showPb() {
        try {
            // Any dialog already showing is dismissed first so it is not shown twice. Exceptions
            // from show or dismiss are logged with Timber instead of being thrown.
            if (dialog != null) {
                dismissPb();
                dialog.show();
            }
        } catch (Exception e) {
            Timber.e(e.toString());
        }
    }

    private void dismissPb() {
        try {
            // The isShowing check makes repeated dismissals from several callbacks harmless.
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        } catch (Exception e) {
            Timber.e(e.toString());
        }
    }

    private void openMainActivity() {
        // finish runs right after startActivity, so the sign-in screen is removed from the back
        // stack and back from MainActivity does not return here.
        Intent intent = new Intent(SignInActivity.this, MainActivity.class);
        startActivity(intent);
        finish();
        overridePendingTransition(R.anim.animation, R.anim.animation2);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops a login request that is still running when the activity is destroyed.
        if (loginApiCall != null) loginApiCall.cancel();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imgShowPassword:

                // A plain TYPE_CLASS_TEXT input type means the password is currently readable. It
                // is switched back to the password variation with the password_visible icon;
                // otherwise the text is made readable and the password_hidden icon is shown.
                if (binding.etPassword.getInputType() == InputType.TYPE_CLASS_TEXT) {
                    binding.imgShowPassword.setImageDrawable(getResources().getDrawable(R.drawable.password_visible));
                    binding.etPassword.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
                } else {
                    binding.imgShowPassword.setImageDrawable(getResources().getDrawable(R.drawable.password_hidden));
                    binding.etPassword.setInputType(InputType.TYPE_CLASS_TEXT);
                }

                break;
        }
    }
}
